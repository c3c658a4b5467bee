/*
 * Routes unified JSON push messages to DmcDiPushListener instances, indexed by every message type
 * each listener reports. Listeners come from two places: a service-loader task started at
 * construction, and runtime add or remove calls. Both fill one map under the instance lock.
 * onReceive picks the set for the message's msg_type, and each listener gets its own DmcMessage.
 * An Exception from one listener is logged and does not stop the rest.
 */
package com.didi.sdk.foundation.push.didi.listener

import androidx.collection.ArrayMap
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.wrapper.DmcMessage
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.ServerConfig
import com.didi.sdk.foundation.push.didi.listener.base.HhAbsNormalDiPushListener
import com.didi.sdk.tools.utils.TaskExecutor
import com.didichuxing.foundation.spi.ServiceLoader
import org.json.JSONObject
import java.util.LinkedHashSet

class HhDmcDiPushListenerInner : HhAbsNormalDiPushListener() {
    /**
     * Maps a message type to its listeners. A LinkedHashSet keeps registration order and ignores a
     * repeated add. A listener with several types sits in several sets, and sets emptied by
     * removal stay in the map.
     */
    private val listeners: ArrayMap<Int, MutableSet<DmcDiPushListener<*>>> = ArrayMap()

    override fun getHhPushDataType(): Int {
        return PushMessageType.kPushMessageTypeUnifyReq.value
    }

    override fun onReceive(data: JSONObject?) {
        if (data == null) {
            return
        }
        // Only the listeners registered for the message's type (its "msg_type") get it. They are
        // copied under the lock that add and remove take, and called outside it.
        val targets = synchronized(this) { data.optString("msg_type").toIntOrNull()?.let { listeners[it]?.toList() } }
        // Null when msg_type is missing, not an integer (such as "12a"), or has no set, and then
        // nothing is dispatched.
        targets?.forEach { listener ->
            performDispatchDmcMsg(listener, data)
        }
    }

    /**
     * The type parameter captures the listener's star-projected type, so the DmcMessage built for
     * it can be passed to onReceived.
     */
    private fun <T> performDispatchDmcMsg(listener: DmcDiPushListener<T>, json: JSONObject) {
        try {
            val msg = DmcMessage(json, listener)
            listener.onReceived(msg)
        } catch (e: Exception) {
            ServerConfig.error(TAG, "Failed to parse dmc msg body. " + e.localizedMessage)
        }
    }

    /**
     * The lock is reentrant, so addListeners holds it for a whole batch.
     */
    @Synchronized
    fun addListener(listener: DmcDiPushListener<*>) {
        ApiLogger.getInstance().info(TAG, "添加HhDmcDiPush监听（动态注册）：" + listener.javaClass.name)
        listener.getTargetMsgTypes().forEach { type ->
            listeners.getOrPut(type) { LinkedHashSet<DmcDiPushListener<*>>() }.add(listener)
        }
    }

    @Synchronized
    fun addListeners(handlers: Iterable<DmcDiPushListener<*>>) {
        handlers.forEach { handler ->
            addListener(handler)
        }
    }

    /**
     * Removes only under the types reported now; types reported earlier but not now keep the
     * listener.
     */
    @Synchronized
    fun removeListener(listener: DmcDiPushListener<*>) {
        ApiLogger.getInstance().info(TAG, "移除HhDmcDiPush监听（动态注册）：" + listener.javaClass.name)
        listener.getTargetMsgTypes().forEach { type ->
            listeners[type]?.remove(listener)
        }
    }

    @Synchronized
    private fun addInternalListener(listener: DmcDiPushListener<*>) {
        ApiLogger.getInstance().info(TAG, "添加HhDmcDiPush监听（静态注册）：" + listener.javaClass.name)
        listener.getTargetMsgTypes().forEach { type ->
            listeners.getOrPut(type) { LinkedHashSet<DmcDiPushListener<*>>() }.add(listener)
        }
    }

    @Synchronized
    private fun addInternalListeners(handlers: Iterable<DmcDiPushListener<*>>) {
        handlers.forEach {
            addInternalListener(it)
        }
    }

    companion object {
        private const val TAG = "HhDmcDiPushListenerInner"
    }

    /**
     * The load runs off the constructing thread, so messages arriving before it finishes reach
     * only runtime-added listeners.
     */
    init {
        // Registers the listeners found by the service loader.
        TaskExecutor.execute {
            addInternalListeners(ServiceLoader.load(DmcDiPushListener::class.java))
        }
    }
}
