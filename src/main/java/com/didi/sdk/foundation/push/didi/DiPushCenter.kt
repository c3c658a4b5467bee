/*
 * Connects the push channel to the rest of the app as a single object. `init` must run first: it
 * creates the connection-state listener, subscribes to login changes and registers every receive
 * listener. `release` undoes this in the same order and then stops the channel. Listeners go to
 * DPushManager, possibly swapped for a substitute by an optional PushHandler, and `addedListeners`
 * remembers each swap so removal finds the right object. Outgoing messages go through
 * TPushController; messages with no city get the current city first.
 */
package com.didi.sdk.foundation.push.didi

import android.content.BroadcastReceiver
import android.content.Context
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.message.CommonDiPushListener
import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.OnStartPushListener
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.dpush.DPushManager
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.PushConstants
import com.didi.sdk.foundation.push.ServerConfig
import com.didi.sdk.foundation.push.didi.connection.PushConnService
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.didi.sdk.foundation.push.didi.listener.CommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.DmcDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.HhCommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.HhDmcDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.tools.BroadcastUtils
import com.didi.sdk.push.PushLog
import com.didi.sdk.tpush.IConnectionRspListener
import com.didi.sdk.tpush.contrl.TPushController
import com.didi.sdk.protobuf.BinaryMsg
import com.didichuxing.foundation.spi.PluginLoader
import com.didichuxing.foundation.spi.annotation.ServiceInterface
import com.squareup.wire.Message
import com.squareup.wire.Wire
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * push的入口工具类
 */
object DiPushCenter : DriverInfoServiceProvider.LoginStateChangedListener {

    /**
     * Created on first use. Each external Common or Dmc listener is added to both the plain and
     * the Hh inner listener, so it hears from both.
     */
    private val commonPushListener by lazy { CommonDiPushListenerInner() }
    private val commonPushListenerHh by lazy { HhCommonDiPushListenerInner() }
    private val dmcPushListener by lazy { DmcDiPushListenerInner() }
    private val dmcPushListenerHh by lazy { HhDmcDiPushListenerInner() }
    /**
     * A duplicate registration is ignored, and iteration works on a snapshot, so listeners may be
     * added or removed while notification runs.
     */
    private val onStartPushListeners = CopyOnWriteArraySet<OnStartPushListener>()
    private const val TAG = "PushCenter -> "

    /**
     * Stays null until `init`. Registering or unregistering a null connection listener does
     * nothing, so calling `release` before `init` skips this step.
     */
    private var connectionListener: PushConnStateListener? = null

    /**
     * Looked up once, when the object is first used. If no handler is found, this is null and
     * every listener is added to DPushManager unchanged.
     */
    private val PUSH_HANDLER: PushHandler? = PluginLoader(PushHandler::class.java, null).get()

    /** Each listener and the one added for it, which a PushHandler may have substituted. */
    private val addedListeners = ConcurrentHashMap<AbsPushRcvDataListener, AbsPushRcvDataListener>()

    /**
     * `resolve` may return a substitute to add in place of the listener; null keeps the original.
     * `remove` is called before the listener, or its substitute, leaves DPushManager.
     */
    @ServiceInterface
    interface PushHandler {
        fun resolve(listener: AbsPushRcvDataListener): AbsPushRcvDataListener?
        fun remove(listener: AbsPushRcvDataListener)
    }

    /**
     * The connection listener must exist before `registerAllListeners` runs, because that method
     * registers it. Using the application context keeps the listener from holding a shorter-lived
     * context.
     */
    fun init(context: Context) {

        connectionListener = PushConnStateListener(context.applicationContext)

        ServerConfig.addLoginStateChangedListener(this)
        if (ServerConfig.isDebugMode()) {
            PushLog.setLevel(3)
        } else {
            PushLog.setLevel(8)
        }
        registerAllListeners()
    }

    /**
     * Login updates are unsubscribed first, so a login change during teardown cannot call `start`
     * again after `stop`.
     */
    fun release() {
        ServerConfig.removeLoginStateChangedListener(this)
        unregisterAllListeners()
        stop()
    }

    /**
     * 手动调用开启Push通道的方法。
     */
    fun start() {
        startPush(false);
    }

    /**
     * @param isOffline 是否离线
     */
    fun startPush(isOffline: Boolean) {
        // With no logged-in user nothing starts. `onLoginStateChanged` calls `start` later, once
        // login happens.
        if (!ServerConfig.isLogin()) {
            ServerConfig.log(TAG, " startPush cancelled. (logout)")
            return
        }

        val connected = isConnected()
        ServerConfig.log(TAG, " startPush. connected = $connected")
        // An open connection is left alone, so repeated calls do not restart it.
        if (!connected) {
            // If the first attempt throws, `getOrNull` gives null and the elvis retries with
            // `isOffline` false. An exception from the retry is swallowed.
            kotlin.runCatching {
                PushConnService.startPush(isOffline)
            }.getOrNull() ?: kotlin.runCatching {
                // 失败时按普通方式重新开启
                PushConnService.startPush(false)
            }
        }
    }

    fun stop() {
        PushConnService.stop()
    }

    /**
     * 通过该方法动态添加监听
     */
    fun registerInternalPushListener(listener: AbsPushRcvDataListener?) {
        listener?.let {
            ApiLogger.getInstance().info(TAG, "添加DiPush监听（动态注册）：${it.javaClass.name}")
        }
        addInternalListener(listener)
    }

    fun unregisterInternalPushListener(listener: AbsPushRcvDataListener?) {
        listener?.let {
            ApiLogger.getInstance().info(TAG, "移除DiPush监听（动态注册）：${it.javaClass.name}")
        }
        removeInternalListener(listener)
    }

    /**
     * The map is keyed by the original listener so `removeInternalListener` can find whatever
     * object DPushManager actually holds. With no handler, key and value are the same object.
     */
    private fun addInternalListener(listener: AbsPushRcvDataListener?) {
        listener?.let {
            val added = PUSH_HANDLER?.resolve(it) ?: it
            addedListeners[it] = added
            DPushManager.getInstance().addListener(added)
        }
    }

    private fun removeInternalListener(listener: AbsPushRcvDataListener?) {
        listener?.let {
            PUSH_HANDLER?.remove(it)
            // A listener never recorded in the map is removed as itself.
            DPushManager.getInstance().removeListener(addedListeners.remove(it) ?: it)
        }
    }

    /**
     * Both inner listeners get the same external listener. Unregistering removes it from both.
     */
    fun registerCommonPushListener(listener: CommonDiPushListener?) {
        if (listener != null) {
            commonPushListener.addListener(listener)
            commonPushListenerHh.addListener(listener)
        }
    }

    fun unregisterCommonPushListener(listener: CommonDiPushListener?) {
        if (listener != null) {
            commonPushListener.removeListener(listener)
            commonPushListenerHh.removeListener(listener)
        }
    }

    fun registerPushListener(listener: DmcDiPushListener<*>?) {
        if (listener != null) {
            dmcPushListener.addListener(listener)
            dmcPushListenerHh.addListener(listener)
        }
    }

    fun unregisterPushListener(listener: DmcDiPushListener<*>?) {
        if (listener != null) {
            dmcPushListener.removeListener(listener)
            dmcPushListenerHh.removeListener(listener)
        }
    }

    /**
     * Returns the Boolean from the set (false for a duplicate), or Unit when the listener is null,
     * which is why the return type is Any.
     */
    fun registerOnStartPushListener(listener: OnStartPushListener?): Any {
        return listener?.let { onStartPushListeners.add(it) } ?: Unit
    }

    fun unregisterOnStartPushListener(listener: OnStartPushListener?): Any {
        return listener?.let { onStartPushListeners.remove(it) } ?: Unit
    }

    /**
     * Listeners are called in the order they were registered. `isOffline` is passed through as
     * given.
     */
    fun notifyOnStartDiPush(isOffline: Boolean){
        for (listener in onStartPushListeners) {
            listener.onStartPush(isOffline)
        }
    }

    /**
     * Order: the four inner listeners, then plugin listeners, then the connection listener, then
     * start listeners. `unregisterAllListeners` loads the plugins again and removes them the same
     * way. Map lookups match only instances equal to the ones added here.
     */
    private fun registerAllListeners() {
        addInternalListener(commonPushListener)
        addInternalListener(commonPushListenerHh)
        addInternalListener(dmcPushListener)
        addInternalListener(dmcPushListenerHh)

        // A DiPushListener plugin that does not also extend AbsPushRcvDataListener is skipped
        // without logging.
        PluginLoader.load(DiPushListener::class.java).let { listeners ->
            for (listener in listeners) {
                if (listener is AbsPushRcvDataListener) {
                    ApiLogger.getInstance().info(TAG, "添加DiPush监听（静态注册）：${listener.javaClass.name}")
                    addInternalListener(listener)
                }
            }
        }

        PluginLoader.load(AbsPushRcvDataListener::class.java).let { listeners ->
            for (listener in listeners) {
                addInternalListener(listener)
            }
        }

        registerConnectStateListener(connectionListener)

        PluginLoader.load(OnStartPushListener::class.java).let { loadedListeners ->
            for (l in loadedListeners) {
                registerOnStartPushListener(l)
            }
        }
    }

    private fun unregisterAllListeners() {
        removeInternalListener(commonPushListener)
        removeInternalListener(commonPushListenerHh)
        removeInternalListener(dmcPushListener)
        removeInternalListener(dmcPushListenerHh)

        PluginLoader.load(DiPushListener::class.java).let { listeners ->
            for (listener in listeners) {
                if (listener is AbsPushRcvDataListener) {
                    ApiLogger.getInstance().info(TAG, "移除DiPush监听（静态注册）：${listener.javaClass.name}")
                    removeInternalListener(listener)
                }
            }
        }

        PluginLoader.load(AbsPushRcvDataListener::class.java).let { listeners ->
            for (listener in listeners) {
                removeInternalListener(listener)
            }
        }

        unregisterConnectStateListener(connectionListener)

        PluginLoader.load(OnStartPushListener::class.java).let { loadedListeners ->
            for (l in loadedListeners) {
                unregisterOnStartPushListener(l)
            }
        }
    }


    /**
     * `startPush` uses this to decide whether to open a connection.
     */
    fun isConnected(): Boolean {
        return TPushController.getInstance().isConnected()
    }

    fun showPushConnectedNotification() {
        PushConnService.showPushConnectedNotification()
    }

    fun showPushConnectingNotification() {
        PushConnService.showPushConnectingNotification()
    }

    fun clearAllPushNotification() {
        PushConnService.clearAllPushNotification()
    }

    /**
     * Returns null and registers nothing when `receiver` is null.
     */
    fun registerPushOfflineReceiver(receiver: BroadcastReceiver?): Unit? {
        return receiver?.let {
            BroadcastUtils.register(it, PushConstants.ACTION_LINK_STATE_OFFLINE);
        }
    }

    fun registerPushOnlineReceiver(receiver: BroadcastReceiver?): Unit? {
        return receiver?.let {
            BroadcastUtils.register(it, PushConstants.ACTION_LINK_STATE_ONLINE);
        }
    }

    @JvmStatic
    fun sendMessage(type: MsgType, msg: Message): BigInteger {
        return sendMessage(type.value, msg)
    }

    @JvmStatic
    fun sendMessage(type: Int, msg: Message): BigInteger {
        // The cast selects the BinaryMsg overload when the code is compiled, so BinaryMsg messages
        // also get the city fill-in.
        if (msg is BinaryMsg) {
            return sendMessage(type, msg as BinaryMsg)
        }
        // `send` fills this 8-byte buffer with the message id. `BigInteger(1, …)` reads the bytes
        // from `ServerConfig.toBytes` as unsigned, so eight 0xFF bytes give 18446744073709551615,
        // not −1.
        val messageId = ByteArray(8)
        TPushController.getInstance().send(type, msg.toByteArray(), messageId)
        return BigInteger(1, ServerConfig.toBytes(messageId))
    }

    @JvmStatic
    fun sendMessage(type: Int, msg: BinaryMsg): BigInteger {
        val messageId = ByteArray(8)
        // 消息未带城市时补上当前城市
        if (msg.city_id == null || BinaryMsg.DEFAULT_CITY_ID == msg.city_id) {
            // A negative city id means no usable city, so the message falls through and is sent
            // unchanged.
            val cityId: Int = ServerConfig.getCityId()
            if (cityId >= 0) {

                // A copy of the message with city_id, location_country and location_cityid set.
                // For city 5, location_cityid becomes "5". Every other field is kept.
                val binaryMsg = BinaryMsg.Builder(msg)
                    .city_id(cityId.toLong())
                    .location_country(ServerConfig.getLocationCountry())
                    .location_cityid(cityId.toString()).build()

                TPushController.getInstance().send(type, binaryMsg.toByteArray(), messageId)
                return BigInteger(1, ServerConfig.toBytes(messageId))
            }
        }
        TPushController.getInstance().send(type, msg.toByteArray(), messageId)
        return BigInteger(1, ServerConfig.toBytes(messageId))
    }

    @JvmStatic
    fun sendMessage(type: Int, bytes: ByteArray): BigInteger {
        val cityId = ServerConfig.getCityId()
        var sendBytes = bytes

        // The bytes are parsed only when a city id of 0 or above is available. Otherwise they are
        // sent as they are, without parsing.
        if (cityId >= 0) {
            var msg: BinaryMsg? = null
            try {
                msg = Wire().parseFrom(bytes, BinaryMsg::class.java)
            } catch (e: Exception) {
            }

            if (msg != null && (msg.city_id == null || BinaryMsg.DEFAULT_CITY_ID == msg.city_id)) {
                // As for a BinaryMsg: a message without its own city gets the current one, every
                // other field is kept. Bytes that do not parse as BinaryMsg are sent unchanged.
                val binaryMsg = BinaryMsg.Builder(msg)
                    .city_id(cityId.toLong())
                    .location_country(ServerConfig.getLocationCountry())
                    .location_cityid(cityId.toString()).build()
                sendBytes = binaryMsg.toByteArray()
            }
        }

        // The message id comes back the same way as in the other overloads: an 8-byte buffer read
        // as an unsigned BigInteger.
        val messageId = ByteArray(8)
        TPushController.getInstance().send(type, sendBytes, messageId)
        return BigInteger(1, ServerConfig.toBytes(messageId))
    }

    /**
     * Adds the listener to TPushController's connection listeners. A null listener is ignored.
     */
    fun registerConnectStateListener(listener: IConnectionRspListener?) {
        listener?.also {
            TPushController.getInstance().addListener(it);
        }
    }

    fun unregisterConnectStateListener(listener: IConnectionRspListener?) {
        listener?.also {
            TPushController.getInstance().removeListener(it);
        }
    }

    /**
     * Called through the registration made in `init`. Login starts the channel in online mode.
     * Logout stops it and clears its notifications.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        if (isLogin) {
            start()
        } else {
            stop()
            clearAllPushNotification()
        }
    }
}
