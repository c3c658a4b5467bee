/*
 * Gson fills the fields from order_id and record_id; a field is null when the push omits its key.
 */
package com.peltelin.driver.app.third.audiorecorder.push.model

import com.google.gson.annotations.SerializedName

/**
 * 订单录音推送（991004）：订单号与录音记录号。
 */
class PushRecordMsg(
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("record_id") val recordId: String?
) {
    override fun toString() = "PushRecordMsg(orderId=$orderId, recordId=$recordId)"
}
