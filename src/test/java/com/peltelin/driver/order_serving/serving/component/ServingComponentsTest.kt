/*
 * Exercises serving page pieces against a local served host. It covers the drunk report request
 * and its result broadcast, and the scene card that the passenger card top presenter shows or
 * hides from a served reply. It also covers parsing of an arrival reply. Each served reply is
 * queued before the request that consumes it, and waits poll until the background reply has been
 * applied.
 */
package com.peltelin.driver.order_serving.serving.component

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import com.didi.sdk.foundation.tools.BroadcastUtils
import com.google.gson.Gson
import com.peltelin.driver.order_serving.serving.component.drunkreport.DrunkReportHelper
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.PassengerCardTopPresenter
import com.peltelin.driver.order_serving.serving.component.passengerinfo.view.PassengerCardTopViewLayout
import com.peltelin.driver.order_serving.serving.component.recommendpsg.view.RecommendPsgView
import com.peltelin.driver.order_serving.serving.component.scenecard.view.SceneCardView
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.view.ArriveStopoverPointView
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.SubPassengerInfoView
import com.peltelin.driver.order_serving.serving.model.ApplyArrivedResponse
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantView
import com.peltelin.driver.testing.ServedHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServingComponentsTest {

    @get:Rule
    val host = ServedHost("net.host")

    @Test
    fun drunkReportAnswerIsPostedAndItsSuccessBroadcast() {
        val heard = mutableListOf<String>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { heard += intent.action!! }
        }
        BroadcastUtils.register(receiver, "com.didi.sdk.business.api.action.drunk_report_succeed")
        // The failure callback writes to the same list as the receiver, so the list records the
        // order across both paths.
        val callback = object : DrunkReportHelper.TripInfoPageReportCallback() {
            override fun onReportFailed() { heard += "failed" }
        }
        // With an empty question id the report fails without taking a served reply, which is why
        // nothing is queued before it and the one recorded body belongs to q1.
        DrunkReportHelper.report("o1", "", "1", callback)
        // Queued after the first report, so only the second report takes this reply.
        host.enqueue("""{"errno":0,"data":{}}""")
        DrunkReportHelper.report("o1", "q1", "1", callback)
        ServedHost.await { heard.size == 2 }
        BroadcastUtils.unregister(receiver)

        // The failure comes first, then the success broadcast of the second report.
        assertEquals(listOf("failed", "com.didi.sdk.business.api.action.drunk_report_succeed"), heard)
        // The report goes out as a form body with the order id, question id and answer type, in
        // that order.
        assertEquals("order_id=o1&question_id=q1&answer_type=1", host.take().body.readUtf8())
    }

    @Test
    fun passengerCardShowsTheServedSceneCardAndHidesItOnError() {
        val app = RuntimeEnvironment.getApplication()
        val sceneView = SceneCardView(app)
        val top = PassengerCardTopPresenter(app)
        top.setView(PassengerCardTopViewLayout(app))
        top.setAllPresenterByView(RecommendPsgView(app), sceneView, SubPassengerInfoView(app),
            VoiceAssistantView(app), ArriveStopoverPointView(app))
        top.onCreatePage()

        // Hidden first, so the wait below can only end when the served card makes it visible.
        sceneView.visibility = View.GONE
        // An errno of 0 with a right_card object, even an empty one, is enough to show the card.
        host.enqueue("""{"errno":0,"data":{"right_card":{}}}""")
        top.getSceneCardPresenter().getSceneCardInfo("o1")
        ServedHost.await { sceneView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, sceneView.visibility)
        assertEquals("/dGetSceneCard", host.take().path)

        // A non-zero errno hides the card again.
        host.enqueue("""{"errno":1}""")
        top.getSceneCardPresenter().getSceneCardInfo("o1")
        ServedHost.await { sceneView.visibility == View.GONE }
        assertEquals(View.GONE, sceneView.visibility)
    }

    @Test
    fun servingRepliesParse() {
        // An empty data object still parses to a non-null data field.
        assertNotNull(Gson().fromJson("""{"errno":0,"data":{}}""", ApplyArrivedResponse::class.java).data)
    }
}
