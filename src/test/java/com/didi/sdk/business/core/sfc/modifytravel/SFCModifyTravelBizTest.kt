/*
 * Sends a travel update through SFCModifyTravelBiz to a ServedHost and checks the recorded
 * request. The path must be /dUpdateTravel, the caller's map entry must be copied into the query,
 * and the current CityLocation latitude must be added alongside it.
 */
package com.didi.sdk.business.core.sfc.modifytravel

import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.core.sfc.modifytravel.api.SFCModifyTravelBiz
import com.didi.sdk.business.core.sfc.modifytravel.model.SFCModifyTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.testing.ServedHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SFCModifyTravelBizTest {
    @get:Rule val host = ServedHost("net.host")

    /** The change goes to dUpdateTravel with the place and the caller's params. */
    @Test
    fun travelChangeIsSentWithTheCallersParams() {
        // errno 0 routes the reply to onReceiveResponse. The error callback does nothing, so a
        // failed call would leave got null and the wait below would not succeed.
        host.enqueue("{\"errno\":0}")
        var got: SFCModifyTravelResponse? = null
        runBlocking {
            SFCModifyTravelBiz.updateTravel(mapOf("travel_id" to "t"), object : NetRequestCallback<SFCModifyTravelResponse> {
                override fun onReceiveResponse(id: String?, result: SFCModifyTravelResponse?) { got = result }
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {}
            })
        }
        // The call starts inside runBlocking, but its result arrives through the callback. The
        // test therefore still polls for it before reading the request.
        ServedHost.await { got != null }
        val sent = host.take().requestUrl!!
        assertEquals("/dUpdateTravel", sent.encodedPath())
        assertEquals("t", sent.queryParameter("travel_id"))
        assertEquals(CityLocation.getInstance().lat.toString(), sent.queryParameter("lat"))
    }
}
