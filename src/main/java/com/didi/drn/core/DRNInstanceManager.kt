/*
 * Supplies React Native hosts for DRN containers, either taken from DRNInstanceCacheManager or
 * freshly built by DRNReactHostCreateHelper. prepareReactInstanceIfNeed builds a host from a fixed
 * preload config, attaches a listener that marks its base bundle as loaded once the React context
 * initializes, and passes it to releasePrepareReactInstance. getReactHost records an engine start
 * time, prefers a cached host over creating one, and records the end time and calls
 * onReactHostReady only when that host's mBaseBundleLoad flag is already set. That flag is the
 * state shared by both paths.
 */
package com.didi.drn.core

import android.content.Context
import android.os.SystemClock
import com.didi.drn.DRNAppProvider
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.instancepool.DRNInstanceCacheManager
import com.didi.drn.util.Const
import com.facebook.react.ReactHost
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.bridge.ReactContext
import com.facebook.react.runtime.DRNReactHostDelegate

object DRNInstanceManager {

    private const val TAG = "DRNInstanceManager"

    /**
     * One helper instance serves both the preload path and the lookup path.
     */
    private val sDRNReactHostCreateHelper = DRNReactHostCreateHelper()

    internal fun prepareReactInstanceIfNeed() {
        val config = DRNInstanceConfig.Builder()
            .setBundleUrls(arrayOf("preload://bundle"))
            .setBizType("PRELOAD")
            .build()
        val drnInstanceInfo = DRNInstanceInfo(
            config,
            config,
            DRNInstanceState.UNKNOWN,
            null,
            null,
            null
        )
        // Without an application nothing is built and the call returns quietly.
        val app = DRNAppProvider.getApplication() ?: return
        // A host that is not a DRNReactHostDelegate is dropped, since only that type carries the
        // mBaseBundleLoad flag used below.
        val delegate = sDRNReactHostCreateHelper.createReactHost(app, drnInstanceInfo) as? DRNReactHostDelegate ?: return
        delegate.addReactInstanceEventListener(object : ReactInstanceEventListener {
            override fun onReactContextInitialized(context: ReactContext) {
                // compareAndSet only moves the flag from false to true, so a repeated
                // initialization leaves it set.
                delegate.mBaseBundleLoad.compareAndSet(false, true)
            }

        })
        DRNInstanceCacheManager.releasePrepareReactInstance(delegate)
    }

    internal fun getReactHost(application: Context, drnInstanceInfo: DRNInstanceInfo): ReactHost? {
        drnInstanceInfo.containerHost?.onPerformanceItem(
            Const.GET_ENGINE_START,
            SystemClock.uptimeMillis()
        )
        // A new host is created only when the cache has none for this instance info.
        val reactHost = DRNInstanceCacheManager.getCachedReactInstanceIfExist(drnInstanceInfo)
            ?: sDRNReactHostCreateHelper.createReactHost(application, drnInstanceInfo)
        // Null hosts and hosts of other types are returned at once, without the end timing or the
        // ready callback.
        if (reactHost == null || reactHost !is DRNReactHostDelegate) {
            return reactHost
        }
        // If the base bundle has not loaded yet, the end timing and onReactHostReady are skipped
        // on this call.
        if (reactHost.mBaseBundleLoad.get()) {
            drnInstanceInfo.containerHost?.onPerformanceItem(
                Const.GET_ENGINE_END,
                SystemClock.uptimeMillis()
            )
            sDRNReactHostCreateHelper.onReactHostReady(drnInstanceInfo)
        }
        return reactHost
    }
}
