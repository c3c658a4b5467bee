/*
 * Registers an InviteResultListener with SFCOrderInviteManager and runs two invites. The one
 * answered errno 0 with a detail URL must call onInviteFinish and open
 * SFCTravelBeforeDetailActivity with its travel id. The one answered errno 3 must call
 * onInviteError.
 */
package com.didi.sdk.business.core.sfc.api.invite

import com.didi.sdk.business.core.sfc.api.model.InviteParam
import com.didi.sdk.business.core.sfc.pre.SFCTravelBeforeDetailActivity
import com.didi.sdk.business.core.sfc.pre.constants.SFCTravelPreConstants
import com.peltelin.driver.testing.ServedHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SFCOrderInviteManagerTest {
    @get:Rule val host = ServedHost("net.host")

    /** An accepted invite tells the listeners and opens the travel; a refused one reports the error. */
    @Test
    fun inviteOpensTheTravelOrReportsTheError() {
        val heard = mutableListOf<String>()
        val registered = object : InviteResultListener {
            override fun onInviteFinish() { heard += "finish" }
            override fun onInviteError() { heard += "error" }
        }
        // The manager is reached through its class, not an instance, so the listener is removed in
        // finally to keep it from hearing later tests.
        SFCOrderInviteManager.registerInviteResultListener(registered)
        try {
            host.enqueue("{\"errno\":0}")
            SFCOrderInviteManager.inviteAndJumpTravelDetail(InviteParam("o1", "t1", "http://x/d"))
            // The first result is awaited before the second reply is queued, so each reply answers
            // its own invite.
            ServedHost.await { heard.isNotEmpty() }
            host.enqueue("{\"errno\":3}")
            SFCOrderInviteManager.inviteAndJumpTravelDetail(InviteParam("o2", "t2"))
            ServedHost.await { heard.size > 1 }
        } finally {
            SFCOrderInviteManager.unregisterInviteResultListener(registered)
        }
        assertEquals(listOf("finish", "error"), heard)
        // The first recorded request belongs to the accepted invite and names its order as oid.
        assertEquals("o1", host.take().requestUrl!!.queryParameter("oid"))
        // The next started activity is the travel detail opened for the accepted invite, carrying
        // its travel id.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SFCTravelBeforeDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("t1", opened.getStringExtra(SFCTravelPreConstants.PARAMS_TRAVEL_ID))
    }
}
