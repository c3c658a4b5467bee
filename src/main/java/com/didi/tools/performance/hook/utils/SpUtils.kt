/*
 * Stores hook state flags in one private SharedPreferences file, through a single shared instance
 * with typed get and put helpers. init must run first: it opens the file and caches one Editor
 * that every put reuses. Before init, writes do nothing and reads return the caller's default.
 * containsKey is the exception, since it needs the preferences to be open.
 */
package com.didi.tools.performance.hook.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import android.text.TextUtils
import kotlin.LazyThreadSafetyMode

class SpUtils private constructor() {

    /**
     * SharedPreference name
     */
    private val SHARED_PREFERENCE_NAME = "performance_tihook"

    /**
     * editor instance
     */
    private var mEditor: Editor? = null

    /**
     * instance of shared preference
     */
    private var mPref: SharedPreferences? = null


    fun init(context: Context) {
        mPref = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
        // All put methods share this single editor, and each call commits on its own through
        // apply().
        mEditor = mPref?.edit()
    }

    fun putString(key: String?, value: String?) {
        // A null or empty value removes the key instead of storing it, so putString("k", "")
        // followed by getString("k", "d") returns "d".
        if (!TextUtils.isEmpty(value)) {
            mEditor?.putString(key, value)?.apply()
        } else {
            mEditor?.remove(key)?.apply()
        }
    }

    fun getEditor(): Editor? {
        return mEditor
    }

    fun putBoolean(key: String?, value: Boolean) {
        mEditor?.putBoolean(key, value)?.apply()
    }

    fun clear() {
        mEditor?.clear()?.apply()
    }

    fun containsKey(key: String?): Boolean {
        // Unlike the other reads, this has no default, so init must already have run.
        return mPref!!.contains(key)
    }


    fun getString(key: String?, defValue: String?): String? {
        // Before init, mPref is null, and the elvis operator falls back to defValue.
        return mPref?.getString(key, defValue) ?: defValue
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return mPref?.getBoolean(key, defValue) ?: defValue
    }

    fun putInt(key: String?, value: Int) {
        mEditor?.putInt(key, value)?.apply()
    }

    fun getInt(key: String?, defValue: Int): Int {
        return mPref?.getInt(key, defValue) ?: defValue
    }

    fun putLong(key: String?, value: Long) {
        mEditor?.putLong(key, value)?.apply()
    }

    fun getLong(key: String?, defValue: Long): Long {
        return mPref?.getLong(key, defValue) ?: defValue
    }


    companion object {
        /**
         * if init is success
         */
        const val IS_INIT_SUCCESS = "is_init_success"

        /**
         * if init is reported
         */
        const val IS_INIT_REPORTED = "is_init_reported"

        const val IO_THREAD_ENABLE = "io_thread_enable"

        const val IS_REPORTED = "is_reported"
        const val IS_ALLOW_CHECK = "is_allow_check"
        const val IS_CHECK_START_ERROR = "is_check_start_error"
        const val IS_START_SUCCESS = "is_start_success"

        /**
         * The instance is created lazily under a lock, so all threads share one object; init still
         * has to be called on it.
         */
        val instance: SpUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SpUtils()
        }
    }
}
