package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.business.api.message.CommonDiPushListener
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.push.ServerConfig
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Hands a text ("HH") push to the common listeners whose target type is the frame's type.
 */
class HhCommonDiPushListenerInner : AbsPushRcvDataListener() {

    private val listeners = CopyOnWriteArraySet<CommonDiPushListener>()

    fun addListener(listener: CommonDiPushListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: CommonDiPushListener) {
        listeners.remove(listener)
    }

    override fun onReceive(msgType: Int, data: ByteArray) {
        val text = String(data, Charsets.UTF_8)
        listeners.filter { it.getTargetMsgType() == msgType }.forEach { listener ->
            runCatching { listener.onReceived(text) }
                .onFailure { ServerConfig.error(TAG, "hh common push listener failed. " + it.localizedMessage) }
        }
    }

    companion object {
        private const val TAG = "HhCommonDiPushListenerInner"
    }
}
