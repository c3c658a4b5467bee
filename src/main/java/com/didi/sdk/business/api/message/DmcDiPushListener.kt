package com.didi.sdk.business.api.message

import com.didi.sdk.business.api.message.wrapper.DmcMessage
import com.didichuxing.foundation.api.annotation.ApiInterface

/**
 * One listener can watch several message types; payloads arrive wrapped as DmcMessage<T>, and
 * onReceived may throw.
 */
@ApiInterface
interface DmcDiPushListener<T> {
    /**
     * return msg types you want to listen.
     *
     * @return array of message msgType.
     */
    fun getTargetMsgTypes(): IntArray

    /**
     * this function will be invoking when receive message from push long connection.
     *
     * @param message push message.
     */
    @Throws(Throwable::class)
    fun onReceived(message: DmcMessage<T>)
}
