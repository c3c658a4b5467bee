/*
 * Sends messages to the Android log under one shared tag.
 */
package com.didi.sdk.the_one_executors.util

import android.util.Log

object LogUtil {
    fun debug(msg: String) { Log.d("TheOneExecutors", msg) }
    fun error(msg: String) { Log.e("TheOneExecutors", msg) }
    fun info(msg: String) { Log.i("TheOneExecutors", msg) }
}
