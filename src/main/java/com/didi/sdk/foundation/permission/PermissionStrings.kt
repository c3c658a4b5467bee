package com.didi.sdk.foundation.permission

import androidx.annotation.StringRes
import com.didi.sdk.business.api.ApiManager

/**
 * Texts of the permission dialogs, read from the app's resources at each call.
 */
object PermissionStrings {

    @JvmStatic
    fun getString(@StringRes id: Int): String = ApiManager.getInstance().context.getString(id)

    @JvmStatic
    fun text(@StringRes id: Int): String = getString(id)
}
