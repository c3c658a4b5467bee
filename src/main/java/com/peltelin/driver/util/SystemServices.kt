/*
 * Wraps Context.getSystemService so that a null context or any thrown Exception yields null
 * instead.
 */
package com.peltelin.driver.util

import android.content.Context

object SystemServices {

    /** context.getSystemService(name), or null when it fails. */
    @JvmStatic
    fun getSystemService(context: Context?, name: String): Any? = try {
        context?.getSystemService(name)
    } catch (e: Exception) {
        // Errors other than Exception still propagate.
        null
    }
}
