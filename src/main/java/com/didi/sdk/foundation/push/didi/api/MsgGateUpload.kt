/*
 * Reports back to the server that app push messages have arrived. The push client passes each
 * byte-array response to onReceive. Only messages of the app push request type are kept and
 * decoded as PushMsg. When a decoded message carries a p_id, a GET is sent to the message-monitor
 * path with that id, the arrived state and the push client's token. generateKey builds its key
 * from the same message type that onReceive filters on.
 */
package com.didi.sdk.foundation.push.didi.api

import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.net.Request2
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.push.RequestBodyBuilder
import com.didi.sdk.foundation.push.ServerConfig
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.ByteArrayPushResponse
import com.didi.sdk.push.PushClient
import com.didi.sdk.push.PushKey
import com.didi.sdk.push.PushReceiveListener
import com.didichuxing.foundation.component.context.ListenerAutoRegister
import com.squareup.wire.Wire

/**
 * 通过 @ListenerAutoRegister 自动注册为推送监听，
 * 收到带 p_id 的推送后上报送达状态
 */
@ListenerAutoRegister(PushReceiveListener::class)
class MsgGateUpload: PushKey, PushReceiveListener<ByteArrayPushResponse> {

    companion object {
        // 上报的送达状态值
        private const val MSG_ARRIVED_PASS = 3

        /**
         * The Wire instance is created on the first decode and shared by every later call.
         */
        private val sWire by lazy { Wire() }
    }

    /**
     * 监听推送
     */
    override fun onReceive(response: ByteArrayPushResponse) {
        // 只处理msgType为kMsgTypeAppPushMessageReq的消息
        if (response.getMsgType() == MsgType.kMsgTypeAppPushMessageReq.value) {
            // 没有p_id的PushMsg不需要上报
            val pushMsg = runCatching { sWire.parseFrom(response.getOriginData(), PushMsg::class.java) }.getOrNull()
            // A parse failure becomes null through runCatching, so a malformed payload is dropped
            // instead of throwing out of the listener.
            pushMsg?.p_id?.apply { uploadPushId(toString()) }
        }
    }

    private fun uploadPushId(pid: String) {
        val netRequest = Request2.Builder()
                .method(NetRequestType.GET)
                .url(NetClient.buildUrl(ServerConfig.baseUrl))
                .path("/server/msgmonitor/update")
                .params(RequestBodyBuilder.build(mapOf(
                                "p_id" to pid,
                                "state" to MSG_ARRIVED_PASS,
                                "token" to PushClient.getClient().option.token)))
                .build()
        NetClient.instance.send(netRequest, null)
    }

    override fun generateKey(): Long = PushKey.Creator.createPushMsgKey(MsgType.kMsgTypeAppPushMessageReq.value)
            .generateKey()

}
