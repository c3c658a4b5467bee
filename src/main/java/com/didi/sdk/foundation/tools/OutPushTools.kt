package com.didi.sdk.foundation.tools

import androidx.core.app.NotificationManagerCompat
import context.AppContext

object OutPushTools {

    /** Whether the app may show system notifications. */
    @JvmStatic
    fun isAllowOutPush(): Boolean = NotificationManagerCompat.from(AppContext.getContext()).areNotificationsEnabled()
}
