package com.didi.drn.core

import android.content.Context
import android.os.SystemClock
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.instancepool.DRNInstanceCacheManager
import com.didi.drn.util.Const
import com.facebook.react.ReactHost
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.bridge.ReactContext
import com.facebook.react.runtime.DRNReactHostDelegate

/**
 * Builds and starts engines for the bundles a config names, and tells the page when one is ready.
 */
internal class DRNReactHostCreateHelper {

    fun createReactHost(context: Context, info: DRNInstanceInfo): ReactHost? {
        lateinit var host: DRNReactHostDelegate
        host = DRNReactHostDelegate(context, listOf(DRNReactPackage { host.devSupportManager }))
        // A host made for a page reports readiness once its base bundle has loaded; a preloaded
        // one is marked loaded by DRNInstanceManager and reported when a page takes it.
        if (info.containerHost != null) {
            host.addReactInstanceEventListener(object : ReactInstanceEventListener {
                override fun onReactContextInitialized(context: ReactContext) {
                    host.mBaseBundleLoad.set(true)
                    info.containerHost.onPerformanceItem(Const.GET_ENGINE_END, SystemClock.uptimeMillis())
                    onReactHostReady(info)
                }
            })
        }
        host.start()
        return host
    }

    fun onReactHostReady(info: DRNInstanceInfo) {
        info.state = DRNInstanceState.READY
        info.containerHost?.onEngineState(DRNInstanceState.READY)
        DRNInstanceCacheManager.cacheReactInstance(info)
    }
}
