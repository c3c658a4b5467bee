/*
 * Opens a screen from any context, defaulting to the wireless settings.
 */
package com.didi.sdk.tools.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings

object NavigationHelper {

    /** Starts the intent; null opens the system network settings. */
    @JvmStatic
    fun navigate(context: Context, intent: Intent?) {
        val target = intent ?: Intent(Settings.ACTION_WIRELESS_SETTINGS)
        // A non-activity context has no task to join, so startActivity needs
        // FLAG_ACTIVITY_NEW_TASK. The flag is added to the caller's own intent.
        if (context !is Activity) target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(target)
    }
}
