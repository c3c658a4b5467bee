/*
 * Holds one shared in-memory LRU cache of web resources, created lazily from the engine context on
 * first use and reached only through get, put, remove and resize. Get, put and remove all check
 * the current max size first, so shrinking capacity to 1 turns caching off for every caller. A GC
 * listener registered when the object loads keeps halving capacity while the device reports low
 * memory.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import com.didi.onehybrid.util.DeviceUtils
import com.didi.onehybrid.util.GcMonitor
import com.didi.onehybrid.util.Logger

object ActiveLruCacheManager {

  private const val TAG = "ActiveLruCacheManager"

  /**
   * Built on first access, which may be the GC listener's getMaxSize call rather than a cache
   * read.
   */
  private val mLruCache by lazy {
    ResourceMemCache(FusionEngine.instance.context)
  }

  init {
    // On GC under low memory, halve the cache capacity
    GcMonitor.addListener(Runnable {
      val size = getMaxSize()
      Logger.d(TAG, "GC happened, ActiveLruCacheManager size $size")
      // Halving stops at 1, e.g. 5 -> 2 -> 1. A max size of 1 makes get, put and remove treat
      // the cache as off.
      if (DeviceUtils.isLowMemory() && size > 1) {
        resize(size / 2)
        Logger.d(TAG, "ActiveLruCacheManager  resize ,size ${getMaxSize()}")
      }
    })
  }

  fun get(key: String): ICacheWebResource? {
    // An empty cache returns null without doing a key lookup.
    if (mLruCache.maxSize() <= 1 || mLruCache.size() <= 0) {
      return null
    }

    return mLruCache[key]
  }

  fun put(key: String, resource: ICacheWebResource) {
    if (mLruCache.maxSize() <= 1) {
      return
    }
    mLruCache.put(key, resource)
  }

  fun remove(key: String) {
    if (mLruCache.maxSize() <= 1 || mLruCache.size() <= 0 || key.isEmpty()) {
      return
    }
    mLruCache.remove(key)
  }

  fun resize(maxSize: Int) {
    // Zero or negative sizes are logged and ignored, so the cache keeps its current capacity.
    if (maxSize <= 0) {
      Logger.d(TAG, " LruCache resize failed, maxSize $maxSize")
      return
    }
    mLruCache.resize(maxSize)
  }

  fun getMaxSize(): Int {
    return mLruCache.maxSize()
  }
}
