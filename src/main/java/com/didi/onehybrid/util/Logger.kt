package com.didi.onehybrid.util

import android.util.Log

/**
 * OneHybrid's log sink for the resource cache.
 */
object Logger {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
