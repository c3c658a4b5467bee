package com.peltelin.driver.order_serving.tripend.component.evaluate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One answer of a question; answerIsChosen is 1 on the answer given.
 */
class QuestionItem(
    @SerializedName("answer_is_chosen") var answerIsChosen: Int,
    @SerializedName("answer_state") val answerState: Int,
    @SerializedName("answer_text") val answerText: String?
) : Serializable
