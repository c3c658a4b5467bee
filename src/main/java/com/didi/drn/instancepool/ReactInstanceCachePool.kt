/*
 * Keeps DRNInstanceInfo entries as keys of a fixed-size map. Each entry stored through
 * cacheReactInstance maps to the shared PRESENT marker, so the map serves as a bounded set of
 * instance infos.
 */
package com.didi.drn.instancepool

import com.didi.drn.datamodel.BundleKey
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.util.FixedSizeCacheMap
import com.facebook.react.ReactInstanceManager

internal class ReactInstanceCachePool(private val maxSize: Int) : FixedSizeCacheMap<DRNInstanceInfo, Any>(maxSize) {

    // No cached ReactInstanceManager is handed out; always null.
    fun acquireReactInstance(key: BundleKey): ReactInstanceManager? {
        return null
    }

    fun cacheReactInstance(instance: DRNInstanceInfo) {
        put(instance, DRNInstanceCacheManager.PRESENT)
    }
}
