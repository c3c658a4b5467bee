/*
 * Checks the trip end evaluation card. It renders the first unanswered question from a served
 * questionnaire, posts the chosen answer, then shows only that answer, disabled. A reply without
 * satisfaction data leaves it empty. Each test builds a fresh activity and card for order o1, and
 * the title and options getters look up views on every read so they see the latest state.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.context.TripDetailRequest
import com.peltelin.driver.testing.ServedHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EvaluateComponentTest {

    @get:Rule
    val host = ServedHost("net.host")

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * initGlobalData gives the card the order id and token that its own requests use.
     */
    private val card = EvaluateComponent(activity).apply { initGlobalData(activity, "o1", 3, "t1") }
    private val title get() = card.findViewById<TextView>(R.id.component_tv_evaluate_title).text.toString()
    private val options get() = card.findViewById<LinearLayout>(R.id.component_container_evaluate_content)

    @Test
    fun rendersAServedQuestionnaireAndSubmitsAnAnswer() {
        // Q1 is already answered, with status 1. Q2 is unanswered and has two options, Good and
        // Bad.
        host.enqueue("""{"errno":0,"data":{"evaluate_info":{"feedback_questionnaire_list":[
            {"question_id":"q1","question_body":"Q1","question_answer_status":1,"answer_list":[{"answer_is_chosen":1,"answer_state":1,"answer_text":"Yes"}]},
            {"question_id":"q2","question_body":"Q2","question_answer_status":0,"answer_list":[
              {"answer_is_chosen":0,"answer_state":1,"answer_text":"Good"},{"answer_is_chosen":0,"answer_state":2,"answer_text":"Bad"}]}]}}}""")
        var reply: NTripDetailResponse? = null
        TripDetailRequest().submit("o1", "t1", true, true, object : NetRequestCallback<NTripDetailResponse?> {
            override fun onReceiveResponse(id: String?, result: NTripDetailResponse?) { reply = result }
            override fun onReceiveError(id: String?, response: BaseNetResponse?) {}
        })
        ServedHost.await { reply != null }
        // Given the list with Q1 answered, the card shows Q2 with its two options.
        card.refreshQuestionEvaluateView(true, reply!!.data!!.evaluateInfo!!.feedbackQuestionnaireList!!, 0)
        assertEquals("Q2", title)
        assertEquals(2, options.childCount)

        // Removes the detail request so the next take returns the answer post.
        host.take()
        host.enqueue("""{"errno":0}""")
        // Clicking the second option, Bad, posts answer_state 2 for q2.
        options.getChildAt(1).performClick()
        val answer = host.take().body.readUtf8()
        assertTrue(answer, answer.contains("question_id=q2") && answer.contains("answer_state=2"))
        // After the reply, only the chosen option remains, and it is disabled.
        ServedHost.await { options.childCount == 1 }
        assertEquals(1, options.childCount)
        assertFalse(options.getChildAt(0).isEnabled)
    }

    @Test
    fun aReplyWithoutSatisfactionLeavesTheCardAsItWas() {
        host.enqueue("""{"errno":0,"data":{"evaluate_info":{"feedback_change_text":"x"}}}""")
        // refreshEvaluateData makes its own request, which takes the queued reply.
        card.refreshEvaluateData()
        host.take()
        // Waits for the latest dialog to close, then checks that no options were added.
        ServedHost.await { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0, options.childCount)
    }
}
