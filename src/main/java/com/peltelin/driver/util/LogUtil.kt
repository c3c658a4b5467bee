package com.peltelin.driver.util

import android.content.Context
import android.os.Build
import android.util.Log

object LogUtil {

    /** The crash text logged by ApiLogger: app version, device, and the stack trace. */
    @JvmStatic
    fun createCrashMessage(context: Context, ex: Throwable): String {
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        return "crash in ${context.packageName} $version on ${Build.MANUFACTURER} ${Build.MODEL} " +
                "(Android ${Build.VERSION.SDK_INT})\n" + Log.getStackTraceString(ex)
    }
}
