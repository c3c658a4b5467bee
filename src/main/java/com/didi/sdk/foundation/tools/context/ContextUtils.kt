package com.didi.sdk.foundation.tools.context

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper

/**
 * Returns the receiver if it is an [Activity]; otherwise unwraps one level of theme wrapper.
 */
fun Context.activityContext() = if (this is Activity) {
    // Only one wrapper level is removed, so the result is not always an Activity.
    this
} else when (this) {
    is androidx.appcompat.view.ContextThemeWrapper -> baseContext
    is ContextThemeWrapper -> baseContext
    else -> this
}
