package com.peltelin.driver.order_serving.tripend.component.evaluate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One question of the questionnaire; questionAnswerStatus is 1 once it is answered.
 */
class FeedbackQuestionnaire(
    @SerializedName("question_id") val questionId: String?,
    @SerializedName("question_body") val questionBody: String?,
    @SerializedName("question_stage") val questionStage: Int,
    @SerializedName("question_answer_status") var questionAnswerStatus: Int,
    @SerializedName("answer_list") val answerList: List<QuestionItem?>
) : Serializable
