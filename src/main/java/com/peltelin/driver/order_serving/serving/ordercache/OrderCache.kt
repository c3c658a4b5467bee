/*
 * A single shared instance maps order ids to record ids. updateRecord writes and getRecordId
 * reads, and both use the same ConcurrentHashMap.
 */
package com.peltelin.driver.order_serving.serving.ordercache

import java.util.concurrent.ConcurrentHashMap

/**
 * 服务中订单的缓存：订单的录音记录号。
 */
class OrderCache private constructor() {

    private val recordIds = ConcurrentHashMap<String, String>()

    /** A push without an order id or record id changes nothing. */
    fun updateRecord(orderId: String?, recordId: String?) {
        // ConcurrentHashMap rejects null keys and values. A null or empty order id, or a null
        // record id, is dropped, while an empty record id is still stored.
        if (orderId.isNullOrEmpty() || recordId == null) return
        // A later record id for the same order replaces the earlier one.
        recordIds[orderId] = recordId
    }

    /**
     * Null when no record id was stored for this order.
     */
    fun getRecordId(orderId: String): String? = recordIds[orderId]

    companion object {
        private val instance = OrderCache()

        @JvmStatic
        fun getInstance() = instance
    }
}
