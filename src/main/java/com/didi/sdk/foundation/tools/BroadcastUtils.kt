package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Handler
import android.os.Looper
import context.AppContext
import java.util.concurrent.CopyOnWriteArrayList

/**
 * In-app broadcasts: receivers registered here by action get each intent sent here for that
 * action on the main thread; nothing leaves the app.
 */
object BroadcastUtils {

    internal val receivers = CopyOnWriteArrayList<Pair<String, BroadcastReceiver>>()
    internal val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun register(receiver: BroadcastReceiver, vararg actions: String) {
        actions.forEach { receivers.add(it to receiver) }
    }

    @JvmStatic
    fun unregister(receiver: BroadcastReceiver) {
        receivers.removeAll { it.second === receiver }
    }

    @JvmStatic
    fun sendBroadcast(action: String) {
        sendBroadcast(Intent(action))
    }

    /** Sends the intent that [fill] makes of a fresh intent for the action. */
    @JvmStatic
    fun send(action: String, fill: (Intent) -> Intent) {
        sendBroadcast(fill(Intent(action)))
    }
}

fun sendBroadcast(intent: Intent) {
    BroadcastUtils.receivers.filter { it.first == intent.action }.forEach { (_, r) ->
        BroadcastUtils.main.post { r.onReceive(AppContext.getContext(), intent) }
    }
}
