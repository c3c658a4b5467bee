/*
 * Drives the match-order list fragment against a ServedHost whose queued JSON bodies answer the
 * fragment's fetches, and whose recorded requests are taken back to check their query parameters.
 * The single test runs three rounds in order. Each round enqueues the response before the action
 * that triggers a fetch. It then polls the view model's live data until the list size matches, and
 * only after that inspects the request.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import android.R
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.sfc.api.invite.SFCOrderInviteManager
import com.didi.sdk.business.core.sfc.api.model.InviteParam
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.widget.SFCSimpleListDialog
import com.peltelin.driver.testing.ServedHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchOrderListFragmentTest {
    @get:Rule val host = ServedHost("net.host")

    /**
     * Builds a success body with errno 0 and one card per title. For example, cards("a", "b")
     * gives a two-item list whose info.title values are a and b.
     */
    private fun cards(vararg titles: String) =
        "{\"errno\":0,\"data\":{\"list\":[" + titles.joinToString(",") { "{\"info\":{\"title\":\"$it\"}}" } + "]}}"

    /** The list loads, a county pick reloads it filtered, a failed invite reloads it. */
    @Test
    fun ordersLoadThenACountyFiltersThemAndAFailedInviteReloads() {
        host.enqueue(cards("a", "b"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MatchOrderListFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.content, fragment).commitNow()
        // The size check waits for the initial load to land before the first request is taken.
        // That request must ask for page 1.
        ServedHost.await { fragment.viewModel.ordersLiveData.value!!.size == 2 }
        assertEquals("1", host.take().requestUrl!!.queryParameter("page"))

        host.enqueue(cards("c"))
        // Picking a county through the listener triggers a reload whose request carries the picked
        // name. The result replaces the list rather than appending to it, so the size goes from 2
        // to 1, and the filter option shows the name and is marked selected.
        CountySelectListener(fragment).onChanged(SFCSimpleListDialog.PickItem("西湖区", Address().apply { name = "西湖区" }))
        ServedHost.await { fragment.viewModel.ordersLiveData.value!!.size == 1 }
        assertEquals("c", fragment.viewModel.ordersLiveData.value!![0].info!!.title)
        assertEquals("西湖区", fragment.countyFilterOption!!.text.toString())
        assertTrue(fragment.countyFilterOption!!.isSelected)
        assertEquals("西湖区", host.take().requestUrl!!.queryParameter("county"))

        // The errno 7 body answers the invite, and the three-card body answers the reload that the
        // failed invite sets off, in that order.
        host.enqueue("{\"errno\":7}")
        host.enqueue(cards("d", "e", "f"))
        SFCOrderInviteManager.inviteAndJumpTravelDetail(InviteParam("o1"))
        ServedHost.await { fragment.viewModel.ordersLiveData.value!!.size == 3 }
        // The invite request is discarded. The reload after it must still carry the county picked
        // earlier, so the filter survives the failed invite.
        host.take()
        assertEquals("西湖区", host.take().requestUrl!!.queryParameter("county"))
    }
}
