package com.didi.sdk.foundation.push.didi.listener

/**
 * Hands a text ("HH") push to the common listeners whose target type is the frame's type.
 */
class HhCommonDiPushListenerInner : CommonDiPushListenerInner() {

    override fun onReceive(msgType: Int, data: ByteArray) = deliver(msgType, String(data, Charsets.UTF_8))
}
