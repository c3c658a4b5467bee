package com.didi.sdk.business.api.message

import com.didichuxing.foundation.api.annotation.ApiInterface

/**
 * Each listener watches one message type; text may be null, and onReceived declares any Throwable.
 */
@ApiInterface
interface CommonDiPushListener {
    /**
     * return the push type you want to monitor.
     *
     * @return message msgType.
     */
    fun getTargetMsgType(): Int

    /**
     * this function will be invoking when receive message from push long connection.
     *
     * @param text push message.
     */
    @Throws(Throwable::class)
    fun onReceived(text: String?)
}
