package com.didi.sdk.foundation.push.didi.connection

import android.content.Context
import com.didi.sdk.foundation.push.PushConstants
import com.didi.sdk.foundation.tools.BroadcastUtils
import com.didi.sdk.tpush.IConnectionRspListener

/**
 * Tells the app when the push link goes online or offline (broadcasts) and shows it in the
 * status notification.
 */
class PushConnStateListener(private val context: Context) : IConnectionRspListener {

    override fun onConnectionChanged(connected: Boolean) {
        if (connected) {
            BroadcastUtils.sendBroadcast(PushConstants.ACTION_LINK_STATE_ONLINE)
            PushConnService.showPushConnectedNotification()
        } else {
            BroadcastUtils.sendBroadcast(PushConstants.ACTION_LINK_STATE_OFFLINE)
            PushConnService.showPushDisconnectedNotification()
        }
    }
}
