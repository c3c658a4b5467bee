/*
 * Adapts the host's MessageDispatcher interface to DiPushCenter. Connection calls map onto start
 * and stop, and sends and listener registrations are forwarded. The PushConfig given through
 * dispatch(PushConfig) is kept in PushConnService, where the connection and init read it. Several
 * interface calls are no-ops here. pause/resume, isReady/isAlive/isConnected and release/shutdown
 * each pair up on the same DiPushCenter call.
 */
package com.didi.sdk.foundation.push.didi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.didi.sdk.business.api.ApiManager
import com.didi.sdk.business.api.message.CommonDiPushListener
import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.MessageDispatcher
import com.didi.sdk.business.api.message.OnStartPushListener
import com.didi.sdk.business.api.message.PushConfig
import com.didi.sdk.dpush.DPushMessage
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.didi.connection.PushConnService
import com.didi.sdk.foundation.tools.BroadcastUtils
import com.didi.sdk.protobuf.BinaryMsg
import com.didi.sdk.tpush.TPushMessage
import com.squareup.wire.Message
import java.math.BigInteger

/**
 * The push channel behind ServiceFacade (registered in META-INF/services): each call goes to
 * DiPushCenter. The config (dispatch(PushConfig)) is to be given before init. A BroadcastReceiver
 * hears the link going online and offline. Calls the channel has no part for do nothing.
 */
class DiPushMessageDispatcher : MessageDispatcher {

    /**
     * Uses the app from PushConfig when a config was dispatched first, otherwise the ApiManager
     * context; a config dispatched after init does not change the context already passed.
     */
    override fun init() = DiPushCenter.init(PushConnService.config?.app ?: ApiManager.getInstance().appContext)

    override fun connect() = DiPushCenter.start()

    override fun disconnect() = DiPushCenter.stop()

    /**
     * Stops, then starts again, giving a full reconnect; dispatch(true) also goes through here.
     */
    override fun reset() {
        DiPushCenter.stop()
        DiPushCenter.start()
    }

    /**
     * The access token is returned unchanged, and the context is not used.
     */
    override fun resolveToken(context: Context?, accessToken: String?): String? = accessToken

    /**
     * Each send overload returns the BigInteger that DiPushCenter gives back for the message sent.
     */
    override fun send(requestCode: Int, binaryMsg: BinaryMsg): BigInteger = DiPushCenter.sendMessage(requestCode, binaryMsg)

    override fun send(requestCode: Int, message: Message): BigInteger = DiPushCenter.sendMessage(requestCode, message)

    override fun send(requestCode: Int, data: ByteArray): BigInteger = DiPushCenter.sendMessage(requestCode, data)

    override fun send(msgType: MsgType, message: Message): BigInteger = DiPushCenter.sendMessage(msgType, message)

    /**
     * One receiver is registered for both the online and the offline event, so it hears both and
     * has to tell them apart itself.
     */
    override fun dispatch(listener: BroadcastReceiver) {
        DiPushCenter.registerPushOnlineReceiver(listener)
        DiPushCenter.registerPushOfflineReceiver(listener)
    }

    override fun dispatch(intent: Intent?) {}

    override fun dispatch(listener: OnStartPushListener?) {
        DiPushCenter.registerOnStartPushListener(listener)
    }

    override fun dispatch(listener: CommonDiPushListener?) = DiPushCenter.registerCommonPushListener(listener)

    /**
     * Stored in a volatile field of PushConnService, which also reads the push host and the
     * notification titles from it; passing null clears it.
     */
    override fun dispatch(appInfo: PushConfig?) {
        PushConnService.config = appInfo
    }

    override fun dispatch(listener: DmcDiPushListener<*>?) = DiPushCenter.registerPushListener(listener)

    override fun dispatch(dPushMessage: DPushMessage?) {}

    override fun dispatch(tPushMessage: TPushMessage?) {}

    override fun dispatch(messageId: String?) {}

    /** Reconnects when asked to. */
    override fun dispatch(enable: Boolean) {
        // False does nothing, and no disconnect is made.
        if (enable) reset()
    }

    override fun pause() = DiPushCenter.stop()

    override fun isConnected(): Boolean = DiPushCenter.isConnected()

    override fun resume() = DiPushCenter.start()

    override fun flush() {}

    override fun isReady(): Boolean = DiPushCenter.isConnected()

    override fun clear() = DiPushCenter.clearAllPushNotification()

    override fun getAppInfo(): PushConfig? = PushConnService.config

    /**
     * BroadcastUtils drops this receiver under every action it was registered for, matching by
     * identity.
     */
    override fun unregister(listener: BroadcastReceiver) = BroadcastUtils.unregister(listener)

    override fun unregister(listener: OnStartPushListener?) {
        DiPushCenter.unregisterOnStartPushListener(listener)
    }

    /** Disconnects when asked to. */
    override fun unregister(recoverPush: Boolean) {
        // False leaves the connection as it is.
        if (recoverPush) DiPushCenter.stop()
    }

    override fun unregister(listener: CommonDiPushListener?) = DiPushCenter.unregisterCommonPushListener(listener)

    override fun unregister(listener: DmcDiPushListener<*>?) = DiPushCenter.unregisterPushListener(listener)

    override fun unregister(dPushMessage: DPushMessage?) {}

    override fun unregister(tPushMessage: TPushMessage?) {}

    override fun release() = DiPushCenter.release()

    override fun shutdown() = DiPushCenter.release()

    override fun isAlive(): Boolean = DiPushCenter.isConnected()
}
