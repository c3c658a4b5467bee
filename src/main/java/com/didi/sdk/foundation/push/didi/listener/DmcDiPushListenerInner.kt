/*
 * Routes DMC pushes by their msg_type to DmcDiPushListeners. AbsNormalDiPushListener parses the
 * UnifyReq out of app-push frames, and onReceived looks up the listeners registered for the
 * numeric msg_type. Each of those listeners gets the message wrapped in a DmcMessage. Registration
 * indexes a listener under every type that getTargetMsgTypes() returns.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.wrapper.DmcMessage
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.sdk.foundation.push.ServerConfig
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener
import com.didichuxing.foundation.spi.ServiceLoader
import com.squareup.wire.Wire
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Hands a protobuf DMC push (UnifyReq) to the DMC listeners registered for its msg_type, each
 * getting the body parsed into its own type. The registry's DmcDiPushListeners are added at once.
 */
class DmcDiPushListenerInner : AbsNormalDiPushListener<UnifyReq>() {

    /**
     * Keyed by msg type. A listener with several target types sits in several sets, and the sets
     * are copy-on-write so dispatch can run while others register.
     */
    private val listeners = ConcurrentHashMap<Int, MutableSet<DmcDiPushListener<*>>>()

    init {
        ServiceLoader.load(DmcDiPushListener::class.java).forEach { addListener(it) }
    }

    override fun getMsgTypeEnum(): MsgType = MsgType.kMsgTypeAppPushMessageReq

    override fun getPayloadTypeEnum(): PushMessageType = PushMessageType.kPushMessageTypeUnifyReq

    override fun getPayloadMsgTypeClazz(): Class<UnifyReq> = UnifyReq::class.java

    override fun onReceived(wire: Wire, msg: UnifyReq) {
        msg.msg_type?.toIntOrNull()?.let { listeners[it] }?.forEach { dispatch(it, msg) }
    }

    /**
     * Generic so that DmcMessage is typed per listener. A listener that throws is logged, and the
     * remaining listeners still run.
     */
    private fun <T> dispatch(listener: DmcDiPushListener<T>, msg: UnifyReq) {
        try {
            listener.onReceived(DmcMessage(msg, listener))
        } catch (e: Throwable) {
            ServerConfig.error(TAG, "Failed to dispatch dmc msg. " + e.localizedMessage)
        }
    }

    fun addListener(listener: DmcDiPushListener<*>) {
        listener.getTargetMsgTypes().forEach { listeners.getOrPut(it) { CopyOnWriteArraySet() }.add(listener) }
    }

    fun removeListener(listener: DmcDiPushListener<*>) {
        // Removal leaves emptied sets in the map rather than dropping the key.
        listener.getTargetMsgTypes().forEach { listeners[it]?.remove(listener) }
    }

    companion object {
        private const val TAG = "DmcDiPushListenerInner"
    }
}
