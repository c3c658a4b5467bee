/*
 * Checks that OrderBoomBiz.requestAddNotice sends the boom date and time range as query parameters
 * to /dOrderBoomNotice. It also checks that the served errno-0 reply reaches onReceiveResponse;
 * is_allow_out_push only has to be present.
 */
package com.didi.sdk.business.core.home.api

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.testing.ServedHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderBoomBizTest {
    @get:Rule
    val host = ServedHost("net.host")

    /** The add-notice request carries the boom date and range and its reply reaches the callback. */
    @Test
    fun addNoticeSendsDateAndRange() {
        // One queued success reply answers the single notice request.
        host.enqueue("{\"errno\":0}")
        var got: BaseNetResponse? = null
        runBlocking {
            OrderBoomBiz().requestAddNotice("2024-05-01", "18:00-20:00", object : NetRequestCallback<BaseNetResponse> {
                // Only the success path is recorded, so an error reply leaves got null and the
                // await below times out.
                override fun onReceiveResponse(id: String?, result: BaseNetResponse?) { got = result }
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {}
            })
        }
        // The callback can fire after runBlocking returns, so the test polls until the result is
        // set.
        ServedHost.await { got != null }
        assertNotNull(got)
        val sent = host.take().requestUrl
        assertEquals("/dOrderBoomNotice", sent.encodedPath())
        assertEquals("2024-05-01", sent.queryParameter("boom_date"))
        assertEquals("18:00-20:00", sent.queryParameter("boom_range"))
        // Only the presence of this parameter is fixed here, not its value.
        assertNotNull(sent.queryParameter("is_allow_out_push"))
    }
}
