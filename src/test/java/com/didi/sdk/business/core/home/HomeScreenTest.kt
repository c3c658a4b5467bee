/*
 * Robolectric tests for the driver home screen. The first launches LauncherActivity against a
 * served home reply and waits until the home list holds two rows. It then checks the request path,
 * the bound row texts, the second row's view type, the SFC info published through
 * HomeContainerManager, and an Omega event whose create-time attribute is a Long. The second binds
 * a reward header row straight through HHHomeListAdapter and clicks "all". The @After step puts
 * HomePageController.kcHomePage back to false so the next test in the process starts from the same
 * state.
 */
package com.didi.sdk.business.core.home

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.WebPageActivity
import com.didi.sdk.business.core.home.api.HomeContainerManager
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.peltelin.driver.app.LauncherActivity
import com.peltelin.driver.testing.ServedHost
import com.didichuxing.omega.sdk.Omega
import com.sdk.poibase.MapMetricsTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val host = ServedHost("net.host")

    @After
    fun reset() {
        // kcHomePage is reached through the controller class, not an instance, so a value set here
        // would otherwise leak into later tests.
        HomePageController.kcHomePage.value = false
    }

    /** The launcher shows the provider's home page; command 32 serves the rows (9, 21) and the shared SFC info, 4 keeps the list. */
    @Test
    fun launcherShowsServedRowsAndSfcInfo() {
        HomePageController.handleCommand(4)
        // Cleared before the launch so the report below carries only metrics gathered while this
        // activity starts.
        MapMetricsTracker.getInstance().reset()
        // One reply feeds both the list and the shared SFC data. The reward head "R" and the
        // service info "P" become the two rows, while sfc_info is published separately.
        host.enqueue("""{"errno":0,"data":{"reward_head":{"title":"R"},"serv_info":{"title":"P"},"sfc_info":{"unavailable_notice":{"message":"M"}}}}""")
        val list = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
            .findViewById<RecyclerView>(R.id.hh_home_list)
        // The rows appear only after the served reply is handled off the test thread, so the test
        // waits until both children are laid out before reading them.
        ServedHost.await { list.childCount == 2 }
        assertEquals("/dHomePage", host.take().requestUrl.encodedPath())
        assertEquals("R", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(21, list.adapter!!.getItemViewType(1))
        // The service row's view is a ViewGroup whose first child is the TextView holding the
        // served title "P".
        assertEquals("P", ((list.getChildAt(1) as ViewGroup).getChildAt(0) as TextView).text.toString())
        // The SFC info never becomes a list row; it is read back from the manager's live data
        // instead.
        assertEquals("M", HomeContainerManager.getInstance().sfcInfoLiveData.value?.unavailableNotice?.message)
        MapMetricsTracker.getInstance().report()
        assertTrue(Omega.getTrackedEvents().last().allAttrs["mainactivity_create_time"] is Long)
        // Cleared again so metrics from this launch do not reach other tests.
        MapMetricsTracker.getInstance().reset()
    }

    /** The reward-list header row binds its head, and "all" opens the jump URL marked fr=1. */
    @Test
    fun rewardHeaderOpensJumpUrlWithFr() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = HHHomeListAdapter()
        // The single type-9 row carries a head whose jump URL already has a query, "?a=1".
        adapter.setRows(listOf(HomePageController.Row(9, HomeRewardInfo.Data.Head("R", "All", "https://h5.example/x?a=1"))))
        // A plain FrameLayout is enough as parent, since only the inflated holder is checked.
        val holder = adapter.createViewHolder(FrameLayout(app), 9)
        adapter.bindViewHolder(holder, 0)
        holder.itemView.findViewById<TextView>(R.id.tv_all).performClick()
        val started = shadowOf(app).nextStartedActivity
        // The URL already has a query, so fr=1 is appended with "&": "…/x?a=1" becomes
        // "…/x?a=1&fr=1".
        assertEquals("https://h5.example/x?a=1&fr=1", started.getStringExtra(WebPageActivity.EXTRA_URL))
    }
}
