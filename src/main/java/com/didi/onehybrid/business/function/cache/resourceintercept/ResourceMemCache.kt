package com.didi.onehybrid.business.function.cache.resourceintercept

import android.content.Context
import android.util.LruCache
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import com.didi.onehybrid.util.DeviceUtils

/**
 * Intercepted web resources kept in memory, counted by entry: 20, or 10 on a low-RAM device.
 */
class ResourceMemCache(context: Context) :
    LruCache<String, ICacheWebResource>(if (DeviceUtils.isLowRamDevice(context)) 10 else 20)
