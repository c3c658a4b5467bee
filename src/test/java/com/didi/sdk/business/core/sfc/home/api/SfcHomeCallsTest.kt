package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.core.sfc.home.model.SFCTimePickerResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.testing.ServedHost
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SfcHomeCallsTest {
    @get:Rule val host = ServedHost("net.host")

    class Got<T> : NetRequestCallback<T> {
        var result: Any? = null
        override fun onReceiveResponse(id: String?, result: T) { this.result = result }
        override fun onReceiveError(id: String?, response: BaseNetResponse?) { result = response }
    }

    /** Job S1-23: the strive check is signed and names the order; the time picker sends oid only when given. */
    @Test
    fun striveCheckIsSignedAndTimePickerSendsOidOnlyWhenGiven() {
        repeat(3) { host.enqueue("{\"errno\":0}") }
        val plain = Got<BaseNetResponse>()
        val secret = Got<BaseNetResponse>()
        CheckStriveOrderCoroutine("o9", plain).runSuspend(GlobalScope)
        System.setProperty("net.sign.secret", "s2")
        try {
            CheckStriveOrderCoroutine("o9", secret).runSuspend(GlobalScope)
        } finally {
            System.clearProperty("net.sign.secret")
        }
        ServedHost.await { plain.result != null && secret.result != null }
        val first = host.take().requestUrl!!
        val second = host.take().requestUrl!!
        assertEquals("/dCheckStriveOrder", first.encodedPath())
        assertEquals("o9", first.queryParameter("oid"))
        assertEquals(32, first.queryParameter("sign")!!.length)
        assertNotEquals(first.queryParameter("sign"), second.queryParameter("sign"))

        val got = Got<SFCTimePickerResponse>()
        runBlocking { SfcTimePickerFetch("", got).invoke(GlobalScope) }
        ServedHost.await { got.result != null }
        val picker = host.take().requestUrl!!
        assertEquals("/dGetSfcTimePicker", picker.encodedPath())
        assertEquals("0", picker.queryParameter("city_id"))
        assertNull(picker.queryParameter("oid"))
    }
}
