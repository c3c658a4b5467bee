package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.protobuf.PushMsg
import com.squareup.wire.Message
import com.squareup.wire.Wire

/**
 * A listener for one protobuf push: frames of getMsgTypeEnum(); with a payload type, only the
 * PushMsg envelopes carrying it, whose payload is parsed; without, the frame itself is parsed.
 * Frames that do not parse are dropped.
 */
abstract class AbsNormalDiPushListener<T : Message> : AbsPushRcvDataListener(), DiPushListener {

    abstract fun getMsgTypeEnum(): MsgType

    abstract fun getPayloadTypeEnum(): PushMessageType?

    abstract fun getPayloadMsgTypeClazz(): Class<T>

    abstract fun onReceived(wire: Wire, msg: T)

    override fun onReceive(msgType: Int, data: ByteArray) {
        if (msgType != getMsgTypeEnum().value) return
        val msg = runCatching {
            val payloadType = getPayloadTypeEnum()
            if (payloadType == null) {
                wire.parseFrom(data, getPayloadMsgTypeClazz())
            } else {
                val pushMsg = wire.parseFrom(data, PushMsg::class.java)
                if (pushMsg.type != payloadType.value || pushMsg.payload == null) return
                wire.parseFrom(pushMsg.payload.toByteArray(), getPayloadMsgTypeClazz())
            }
        }.getOrNull() ?: return
        onReceived(wire, msg)
    }

    companion object {
        private val wire = Wire()
    }
}
