package com.peltelin.driver.order_serving.serving.model

import java.io.Serializable

/**
 * 服务中订单：订单号、状态、终点坐标与录音信息。
 */
class NOrderInfo(var mOrderId: String) : Serializable {

    var mStatus: Int = 0
    var mToLat: Double = 0.0
    var mToLng: Double = 0.0
    var mRecordInfo: RecordInfo? = null

    /** An order without an id is no order. */
    val isValidOrder: Boolean
        get() = mOrderId.isNotEmpty()

    /** The record flag, null while the order has no record info. */
    fun recordFlag(): Int? = mRecordInfo?.flag

    class RecordInfo(var flag: Int?) : Serializable
}
