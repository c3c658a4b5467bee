package com.didi.drn

import android.app.Application
import android.content.pm.ApplicationInfo

/**
 * The application the DRN engines run in; set once at app start, before any engine is made.
 */
object DRNAppProvider {
    @Volatile
    private var application: Application? = null

    fun init(app: Application) {
        application = app
    }

    fun getApplication(): Application? = application

    /**
     * Whether the app is a debuggable build (DRN dev support on); false when unknown.
     */
    fun checkDebugEnv(): Boolean =
        (application?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
