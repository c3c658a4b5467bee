/*
 * Acts as a process-wide entry point: init stores the context and SDK parameters, attaches a
 * process lifecycle observer, then starts registration, installation and scheduling on a
 * background coroutine, while lookups go to a new BundleLoader on each call.
 */
package com.draberio.bundle.manager

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.didi.drn.download.pkg.BundleDownloadManager
import com.draberio.bundle.manager.core.BundleInstaller
import com.draberio.bundle.manager.core.BundleLoader
import com.draberio.bundle.manager.core.BundleRegistry
import com.draberio.bundle.manager.core.Scheduler
import com.draberio.bundle.manager.lifecycle.BundleLifecycleObserver
import com.draberio.bundle.manager.model.DRNBundleResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DRNBundleManager {

    /**
     * Lateinit, so reading it before init throws UninitializedPropertyAccessException.
     */
    internal lateinit var context: Context
    internal lateinit var commonParams: IBundleSDKParams

    fun init(context: Context, bundleSDKParams: IBundleSDKParams) {
        this.context = context
        this.commonParams = bundleSDKParams
        // 注册生命周期观察者
        ProcessLifecycleOwner.get().lifecycle.addObserver(BundleLifecycleObserver())
        // Register, install, then schedule in the background
        GlobalScope.launch {
            // Init returns without waiting for these steps, so a getBundle call can run before
            // they finish.
            BundleRegistry.register()
            BundleInstaller().install()
            Scheduler.schedule()
        }
    }

    fun getBundle(bundleName: String, callback: (DRNBundleResult) -> Unit) {
        BundleLoader().load(bundleName, callback)
    }

    /**
     * Uses the given context, not the stored one, so it does not read the lateinit fields.
     */
    fun getBundlesPath(context: Context): String {
        return BundleDownloadManager.getDRNBundlesPath(context)
    }

    fun getBaseBundle(callback: (DRNBundleResult) -> Unit) {
        BundleLoader().loadBase(callback)
    }
}
