/*
 * Private singleton function object whose every invocation returns a new Handler bound to the main
 * thread's looper.
 */
package com.didi.sdk.walknavigationline

import android.os.Handler
import android.os.Looper

private object MainHandlerProvider : () -> Handler {
    override fun invoke(): Handler {
        return createMainHandler()
    }

    fun createMainHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
