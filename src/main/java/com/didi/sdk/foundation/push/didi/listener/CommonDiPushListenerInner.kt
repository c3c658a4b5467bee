package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.business.api.message.CommonDiPushListener
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.ServerConfig
import com.didi.sdk.protobuf.PushMsg
import com.squareup.wire.Wire
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Hands the text payload of an app push (PushMsg) to the common listeners whose target type is the
 * payload's type.
 */
open class CommonDiPushListenerInner : AbsPushRcvDataListener() {

    private val listeners = CopyOnWriteArraySet<CommonDiPushListener>()

    fun addListener(listener: CommonDiPushListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: CommonDiPushListener) {
        listeners.remove(listener)
    }

    override fun onReceive(msgType: Int, data: ByteArray) {
        if (msgType != MsgType.kMsgTypeAppPushMessageReq.value) return
        val pushMsg = runCatching { Wire().parseFrom(data, PushMsg::class.java) }.getOrNull() ?: return
        deliver(pushMsg.type, pushMsg.payload?.utf8())
    }

    /** Hands the text to the listeners whose target type is the given type. */
    protected fun deliver(type: Int?, text: String?) {
        listeners.filter { it.getTargetMsgType() == type }.forEach { listener ->
            runCatching { listener.onReceived(text) }
                .onFailure { ServerConfig.error(javaClass.simpleName, "common push listener failed. " + it.localizedMessage) }
        }
    }
}
