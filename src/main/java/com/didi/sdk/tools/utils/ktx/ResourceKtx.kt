/*
 * Reads a string resource through the shared appContext property.
 */
package com.didi.sdk.tools.utils.ktx

import androidx.annotation.StringRes

object ResourceKtx {

    @JvmStatic
    fun getString(@StringRes id: Int): String = appContext.getString(id)
}
