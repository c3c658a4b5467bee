/*
 * Posts one questionnaire answer to the configured API host as operation "dSubmitQuestionAnswer".
 * It sends the order id, the question's id, body and stage, and the chosen answer's state and
 * text. These parameters mirror the fields of FeedbackQuestionnaire and QuestionItem, so a caller
 * can pass them straight from those models. The reply goes to the supplied callback.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.context

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import com.didi.sdk.foundation.net.core.NetRequestType

class QuestionAnswerRequest {

    /**
     * Uploads the answer chosen for one questionnaire question; the reply reaches the callback on
     * the main thread.
     */
    fun submit(
        oid: String, questionId: String?, questionBody: String?, questionStage: Int,
        answerState: Int, answerText: String?, callback: NetRequestCallback<BaseNetResponse?>
    ) {
        // Only oid is non-null. The question id, question body and answer text may be null, and
        // they are passed to param unchecked.
        val request = Request2.Builder()
            .url(BusinessConfig.getInstance().apiHost)
            .operation("dSubmitQuestionAnswer")
            .method(NetRequestType.POST)
            .param("oid", oid)
            .param("question_id", questionId)
            .param("question_body", questionBody)
            .param("question_stage", questionStage)
            .param("answer_state", answerState)
            .param("answer_text", answerText)
            .build()
        // Nothing is returned; the outcome is known only through callback.
        NetClient.getInstance().execute(request, callback)
    }
}
