/*
 * Drives the long connection through TPushController, using the driver's token and the host from
 * the PushConfig that DiPushMessageDispatcher stores in config. It also keeps one status
 * notification for the link. The show methods read their titles from the config's callback; with
 * no config, callback or title, nothing is shown.
 */
package com.didi.sdk.foundation.push.didi.connection

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.didi.sdk.business.api.DriverSession
import com.didi.sdk.business.api.message.PushConfig
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.push.PushClient
import com.didi.sdk.tpush.contrl.TPushController
import context.AppContext

/**
 * Starts and stops the long connection with the push host and the driver's token, and keeps the
 * status notification, whose titles the app gives through PushConfig (none given, none shown).
 */
object PushConnService {

    private const val CHANNEL = "push_conn"
    /**
     * A single id, so each show replaces the previous notification and clearAllPushNotification
     * cancels it.
     */
    private const val NOTIFICATION_ID = 0x5053

    @Volatile
    var config: PushConfig? = null

    fun startPush(isOffline: Boolean) {
        // A missing session token becomes an empty string. It is set on PushClient before connect,
        // so both hold the same token.
        val token = DriverSession.getInstance().token ?: ""
        PushClient.getClient().option.token = token
        TPushController.getInstance().connect(config?.pushHost ?: "", token)
        // Listeners hear of the start only after the connect call has been made.
        DiPushCenter.notifyOnStartDiPush(isOffline)
    }

    fun stop() {
        TPushController.getInstance().disconnect()
    }

    fun showPushConnectedNotification() {
        notify(titles()?.getPushConnectedTitle())
    }

    fun showPushConnectingNotification() {
        notify(titles()?.getPushConnectingTitle())
    }

    fun showPushDisconnectedNotification() {
        notify(titles()?.getPushDisconnectedTitle())
    }

    fun clearAllPushNotification() {
        manager().cancel(NOTIFICATION_ID)
    }

    private fun titles() = config?.callback?.getNotificationConfigProvider()

    private fun manager() = AppContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun notify(title: String?) {
        // A null title returns before the channel is created.
        title ?: return
        val context = AppContext.getContext()
        manager().createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW))
        manager().notify(NOTIFICATION_ID, NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(title)
            .setOngoing(true)
            .build())
    }
}
