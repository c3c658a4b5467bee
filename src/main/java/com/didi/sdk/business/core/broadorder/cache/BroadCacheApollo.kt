/*
 * Holds the broadcast-order cache expiry, read from the config of the "kfdriver_broadorder_cache"
 * toggle. The init block registers with ToggleService and reads the config at once. The registered
 * callback re-reads it whenever it is invoked, so getCacheExpireTimeMs returns the latest value.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ToggleService
import com.didichuxing.apollo.sdk.IToggle

object BroadCacheApollo {

    private const val TAG = "BroadCacheApollo"
    private const val MAX_ORDER_LIFE_SECOND = 3600
    private var cacheExpireTimeSecond: Int = 0

    init {
        refreshConfig(
            ToggleService.getInstance().register("kfdriver_broadorder_cache", false) {
                refreshConfig(it)
            })
    }

    //缓存过期时间，单位毫秒
    @JvmStatic
    fun getCacheExpireTimeMs(): Long = cacheExpireTimeSecond * 1000L

    //刷新配置信息
    private fun refreshConfig(toggle: IToggle) {
        // If the key is absent, this falls back to 3600 seconds. getCacheExpireTimeMs multiplies
        // by 1000L in Long arithmetic, giving 3,600,000 ms.
        cacheExpireTimeSecond = toggle.config.getInt("cache_expire_time_second", MAX_ORDER_LIFE_SECOND)
        ApiLogger.getInstance().i(
            TAG,
            "kfdriver_broadorder_cache: cache_expire_time_second=$cacheExpireTimeSecond"
        )
    }
}
