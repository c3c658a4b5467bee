/*
 * Gson model of the trip detail reply. The JSON object "data" maps to Data, whose "evaluate_info"
 * maps to EvaluateInfo; either may be null.
 */
package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import java.io.Serializable

/**
 * The trip detail; only its evaluation block is read.
 */
class NTripDetailResponse(
    @SerializedName("data") val data: Data?
) : BaseNetResponse() {

    /**
     * Serializable, like EvaluateInfo, so the block can be put into a Bundle.
     */
    class Data(@SerializedName("evaluate_info") val evaluateInfo: EvaluateInfo?) : Serializable
}
