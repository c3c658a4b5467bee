/*
 * Wraps android.util.Log with a settable tag prefix and a debug flag: v, d and i print only when
 * debug is set, while w and e always print. Each tag is the prefix plus the given tag or
 * DEFAULT_TAG.
 */
package com.didi.speech.res.utils

import android.util.Log

object LogUtils {
    private var TAG_PREFIX = ""
    private const val DEFAULT_TAG = "SpeechRes"
    private var isDebug = false

    /**
     * 设置 log 的 TAG 前缀
     *
     * @param tagPrefix
     */
    fun setTagPrefix(tagPrefix: String) {
        // Prepended as-is to every tag, so prefix "App-" gives the tag "App-SpeechRes".
        TAG_PREFIX = tagPrefix
    }

    /**
     * 设置是否 debug，配置为 false 关闭 log
     *
     * @param isDebug
     */
    fun setDebug(isDebug: Boolean) {
        this.isDebug = isDebug
    }

    fun v(tag: String, msg: String?) {
        if (!isDebug) {
            return
        }
        // msg must be non-null here and in the other single-message methods, since !! throws on
        // null; only the three-argument e passes msg through unchanged.
        Log.v(TAG_PREFIX + tag, msg!!)
    }

    fun d(tag: String, msg: String?) {
        if (!isDebug) {
            return
        }
        Log.d(TAG_PREFIX + tag, msg!!)
    }

    fun d(msg: String?) {
        if (!isDebug) {
            return
        }
        Log.d(TAG_PREFIX + DEFAULT_TAG, msg!!)
    }

    fun i(tag: String, msg: String?) {
        if (!isDebug) {
            return
        }
        Log.i(TAG_PREFIX + tag, msg!!)
    }

    fun w(tag: String, msg: String?) {
        Log.w(TAG_PREFIX + tag, msg!!)
    }

    fun e(msg: String?) {
        Log.e(TAG_PREFIX + DEFAULT_TAG, msg!!)
    }

    fun e(tag: String, msg: String?) {
        Log.e(TAG_PREFIX + tag, msg!!)
    }

    fun e(tag: String, msg: String?, t: Throwable?) {
        Log.e(TAG_PREFIX + tag, msg, t)
    }
}
