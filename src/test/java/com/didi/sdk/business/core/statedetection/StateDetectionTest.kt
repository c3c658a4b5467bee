/*
 * Covers two parts of state detection. The first is StateDetectRemoteBiz, whose requests are run
 * inside GlobalScope.async against a ServedHost. The second is NetWorkBlockViewBinder, the
 * no-network row of a MultiTypeAdapter. The remote test reads the POST form back to find its fixed
 * paging and filter fields, and it turns a nonzero errno into an exception carrying errmsg. The
 * row test checks the bound texts, the settings screen its button opens, and the two events it
 * tracks.
 */
package com.didi.sdk.business.core.statedetection

import android.provider.Settings
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.business.core.statedetection.data.StateDetectNoNet
import com.didi.sdk.business.core.statedetection.net.StateDetectRemoteBiz
import com.didi.sdk.business.core.statedetection.viewbinder.strongblock.network.NetWorkBlockViewBinder
import com.didichuxing.omega.sdk.Omega
import com.peltelin.driver.R
import com.peltelin.driver.testing.ServedHost
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StateDetectionTest {
    @get:Rule
    val host = ServedHost("net.host")

    @Test
    fun cyborgOrdersArePostedWithTheFixedFormAndAServerErrorBecomesTheException() {
        // The bodies are served in order: errno 0 answers the order-list request, and errno 1
        // answers the hot-map request made afterwards.
        host.enqueue("{\"errno\":0}")
        host.enqueue("{\"errno\":1,\"errmsg\":\"x\"}")
        val orders = GlobalScope.async { StateDetectRemoteBiz().requestCyborgOrder() }
        ServedHost.await { orders.isCompleted }
        val sent = host.take()
        // substringBeforeLast drops the protocol version from the request line, leaving only the
        // method and the path.
        assertEquals("POST /dGetCyborgOrderList/index", sent.requestLine.substringBeforeLast(" "))
        val form = sent.body.readUtf8()
        // The form is split on & and only these four pairs are required, so other fields and their
        // order do not matter. The whole form is passed as the failure message.
        assertTrue(form, listOf("page_size=6", "origin_id=15", "filter_type=2", "mic_status=0").all { it in form.split("&") })
        assertEquals(0, orders.getCompleted().errno)
        // runCatching keeps the expected failure inside the deferred, so getCompleted returns a
        // Result to inspect instead of rethrowing.
        val map = GlobalScope.async { runCatching { StateDetectRemoteBiz().requestHotMapRecommend() } }
        ServedHost.await { map.isCompleted }
        assertEquals("x", map.getCompleted().exceptionOrNull()?.message)
    }

    @Test
    fun noNetworkRowShowsItsTextsAndOpensTheNetworkSettings() {
        // Tracked events are cleared first so that the list checked below holds only this row's
        // events.
        Omega.clearTrackedEvents()
        val adapter = MultiTypeAdapter(listOf(StateDetectNoNet("网络异常", "请检查")))
        adapter.register(StateDetectNoNet::class.java, NetWorkBlockViewBinder())
        val app = RuntimeEnvironment.getApplication()
        val holder = adapter.createViewHolder(FrameLayout(app), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        assertEquals("网络异常", holder.itemView.findViewById<TextView>(R.id.title).text)
        assertEquals("请检查", holder.itemView.findViewById<TextView>(R.id.content).text)
        holder.itemView.findViewById<android.view.View>(R.id.button).performClick()
        // The button opens the wireless settings screen. The second tracked event is the click,
        // and it carries a button attribute with the label.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        assertEquals(listOf("hh_state_detection_sw", "hh_state_detection_ck"), Omega.getTrackedEvents().map { it.eventId })
        assertEquals("网络设置", Omega.getTrackedEvents()[1].allAttrs["button"])
    }
}
