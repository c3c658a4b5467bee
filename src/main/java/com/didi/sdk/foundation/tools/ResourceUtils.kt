/*
 * Reads a string resource from the app context; getResString is the top-level form for Kotlin.
 */
package com.didi.sdk.foundation.tools

import androidx.annotation.StringRes
import context.AppContext

object ResourceUtils {

    @JvmStatic
    fun getString(@StringRes id: Int): String = AppContext.getContext().getString(id)
}

fun getResString(@StringRes id: Int): String = ResourceUtils.getString(id)
