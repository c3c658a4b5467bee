package com.didi.sdk.business.core.home.api

import android.os.Looper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderBoomBizTest {
    private val server = MockWebServer()

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("net.host")
    }

    /** Job S1-7: the add-notice request carries the boom date and range and its reply reaches the callback. */
    @Test
    fun addNoticeSendsDateAndRange() {
        server.enqueue(MockResponse().setBody("{\"errno\":0}"))
        server.start()
        System.setProperty("net.host", server.url("/").toString())
        var got: BaseNetResponse? = null
        runBlocking {
            OrderBoomBiz().requestAddNotice("2024-05-01", "18:00-20:00", object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(id: String?, result: BaseNetResponse?) { got = result }
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {}
            })
        }
        for (i in 0 until 500) {
            if (got != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNotNull(got)
        val sent = server.takeRequest().requestUrl
        assertEquals("/dOrderBoomNotice", sent.encodedPath())
        assertEquals("2024-05-01", sent.queryParameter("boom_date"))
        assertEquals("18:00-20:00", sent.queryParameter("boom_range"))
        assertNotNull(sent.queryParameter("is_allow_out_push"))
    }
}
