package com.didi.onehybrid.util.log

import android.util.Log

/**
 * OneHybrid's log sink for the WebView side.
 */
object Logger {
    private const val TAG = "OneHybrid"

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun log(msg: String) {
        Log.d(TAG, msg)
    }
}
