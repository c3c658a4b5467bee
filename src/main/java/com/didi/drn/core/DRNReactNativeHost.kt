package com.didi.drn.core

import android.app.Application
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage

/**
 * The bridge engine host that headless JS tasks run in.
 */
class DRNReactNativeHost(application: Application) : ReactNativeHost(application) {
    override fun getPackages(): List<ReactPackage> =
        listOf(DRNReactPackage { reactInstanceManager.devSupportManager })
}
