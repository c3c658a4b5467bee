package com.peltelin.driver.order_serving.tripend.component.evaluate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The satisfaction survey: isReplied is 1 once the driver has answered it.
 */
class FeedbackSatisfaction(
    @SerializedName("title_evaluate") val titleEvaluate: String?,
    @SerializedName("content_evaluate_collection") val contentEvaluateCollection: List<ContentEvaluate>,
    @SerializedName("is_replied") val isReplied: Int
) : Serializable
