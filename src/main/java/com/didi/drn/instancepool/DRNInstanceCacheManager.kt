/*
 * Holds two process-wide pools: a ReactInstanceCachePool that records instance infos and a pool of
 * prepared ReactHost instances. Hosts go back into the prepared pool through
 * releasePrepareReactInstance and are taken out through getCachedReactInstanceIfExist. That method
 * draws from the pool only in MULTI_MODULE load mode and reports PRELOAD to the container host
 * when it gets one.
 */
package com.didi.drn.instancepool

import com.didi.drn.core.DRNInstanceConfig
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.impl.PrepareReactInstancePool
import com.didi.drn.util.DrnLog
import com.facebook.react.ReactHost

internal object DRNInstanceCacheManager {

    private var TAG = "DRNInstanceCacheManager"

    // Marker value stored for every cached key.
    internal val PRESENT: Any = Any()

    private val sReactInstanceCachePool = ReactInstanceCachePool(5)

    private val sPrepareReactInstancePool = PrepareReactInstancePool()

    fun cacheReactInstance(instance: DRNInstanceInfo) {
        sReactInstanceCachePool.cacheReactInstance(instance)
    }

    fun releasePrepareReactInstance(instance: ReactHost) {
        sPrepareReactInstancePool.release(instance)
    }

    fun getCachedReactInstanceIfExist(info: DRNInstanceInfo): ReactHost? {
        return when (info.config.loadMode) {
            DRNInstanceConfig.DRNInstanceLoadMode.MULTI_MODULE -> {
                val prepareInstance = sPrepareReactInstancePool.acquire()
                if (prepareInstance != null) {
                    info.containerHost?.onEngineState(DRNInstanceState.PRELOAD)
                }
                // This is logged even when the pool was empty, in which case null is returned and
                // no PRELOAD state is reported.
                DrnLog.log(TAG, "return prepare ReactInstance, $prepareInstance")
                prepareInstance
            }
            else -> null
        }
    }
}
