package com.didi.sdk.business.core.broadorder.model

import com.didi.sdk.business.core.broadorder.cache.BroadCacheApollo

/**
 * A broadcast order kept for recovery; it expires BroadCacheApollo's expiry after it was cached.
 */
class BroadOrder(val orderNo: String, private val cachedAt: Long = System.currentTimeMillis()) {

    fun isExpired(): Boolean = System.currentTimeMillis() - cachedAt > BroadCacheApollo.getCacheExpireTimeMs()
}
