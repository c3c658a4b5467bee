package com.peltelin.driver.order_serving.tripend.component.evaluate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The trip's evaluation block: the satisfaction survey, the questionnaire and the text of the
 * detail entrance. Any of them may be missing.
 */
class EvaluateInfo(
    @SerializedName("feedback_satisfaction") val feedbackSatisfaction: FeedbackSatisfaction?,
    @SerializedName("feedback_change_text") val feedbackChangeText: String?,
    @SerializedName("feedback_questionnaire_list") val feedbackQuestionnaireList: List<FeedbackQuestionnaire>?
) : Serializable
