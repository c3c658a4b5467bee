package com.didi.sdk.foundation.tools

import android.provider.Settings
import context.AppContext

object PermissionTools {

    /** Whether the incoming-call reminder may be drawn over other apps. */
    @JvmStatic
    fun hasPermission(): Boolean = Settings.canDrawOverlays(AppContext.getContext())
}
