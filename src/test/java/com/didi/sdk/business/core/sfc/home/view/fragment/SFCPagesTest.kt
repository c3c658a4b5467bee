/*
 * Shows HHHomeFragment in a FragmentActivity against a served home reply whose sfc_info decides
 * which SFC page fills the home page container, then drives that page. Agreement info gives a page
 * whose submit button shows the title. Once its check box is clicked, submitting sends
 * /dSignAgreement/index with the protocol id as doc_id. An unavailable notice gives
 * SFCUnavailableFragment, which shows the message, hides the placeholder, and takes the title-bar
 * height as the top margin of its spacer.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.home.HHHomeFragment
import com.didi.sdk.business.core.home.R as HomeR
import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider
import com.didi.sdk.business.core.sfc.R
import com.didichuxing.foundation.spi.ServiceLoader
import com.peltelin.driver.testing.ServedHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SFCPagesTest {
    @get:Rule val host = ServedHost("net.host")

    /** The pages reach the SFC info through the registered home provider. */
    private val provider = ServiceLoader.load(HomeBusinessServiceProvider::class.java).get()!!

    @After
    fun clear() {
        provider.setSFCInfoData(null)
        // Clearing the SFC info may post work to the main thread, so the looper is idled to run it
        // before the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The SFC page the home screen shows for the served home data's SFC info. */
    private fun homeShows(sfcInfo: String): Fragment {
        // sfcInfo is inserted as raw JSON, so callers pass a JSON object text.
        host.enqueue("{\"errno\":0,\"data\":{\"sfc_info\":$sfcInfo}}")
        val home = HHHomeFragment()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the home fragment at once, so its child fragment manager can be
        // polled right away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        // The SFC page is added only after the reply is handled, so the test waits until the
        // container's fragment has a view.
        ServedHost.await { home.childFragmentManager.findFragmentById(HomeR.id.hh_home_page_container)?.view != null }
        return home.childFragmentManager.findFragmentById(HomeR.id.hh_home_page_container)!!
    }

    /** An SFC info to sign shows the agreement page, and submitting signs it on the server. */
    @Test
    fun unsignedPageSignsTheAgreement() {
        val view = homeShows("{\"sign_agreement_info\":{\"protocol_id\":\"p7\",\"title\":\"Join\"}}").requireView()
        assertEquals("Join", view.findViewById<TextView>(R.id.btn_submit).text.toString())
        // The check box is clicked before submit; the sign request is made on submit.
        view.findViewById<View>(R.id.iv_check).performClick()
        view.findViewById<View>(R.id.btn_submit).performClick()
        // The home data fetch is recorded first, so the sign request is the second one taken.
        host.take()
        val sent = host.take().requestUrl!!
        assertEquals("/dSignAgreement/index", sent.encodedPath())
        assertEquals("p7", sent.queryParameter("doc_id"))
    }

    /** An unavailable SFC info shows its notice with the empty icon, below the title bar. */
    @Test
    fun unavailablePageShowsTheNotice() {
        val page = homeShows("{\"unavailable_notice\":{\"message\":\"not yet\"}}") as SFCUnavailableFragment
        val view = page.requireView()
        assertEquals("not yet", view.findViewById<TextView>(R.id.message).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.placeholder).visibility)
        // A title-bar height of 96 becomes a top margin of 96 on the spacer.
        page.onTitleBarHeightChanged(96)
        assertEquals(96, (view.findViewById<View>(R.id.top_spacer).layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin)
    }
}
