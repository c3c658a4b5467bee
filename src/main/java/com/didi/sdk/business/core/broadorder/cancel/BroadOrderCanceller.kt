package com.didi.sdk.business.core.broadorder.cancel

import com.didi.sdk.business.core.broadorder.BroadOrderCache

/**
 * Abandons a broadcast order: it leaves the cache, so it is not recovered again.
 */
object BroadOrderCanceller {

    fun cancel(orderNo: String) {
        val bus = BroadOrderCache.getInstance().bus
        if (bus.order?.orderNo == orderNo) bus.order = null
    }
}
