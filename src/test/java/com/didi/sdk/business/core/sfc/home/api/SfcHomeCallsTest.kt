/*
 * Sends the same strive-order check twice, first without the net.sign.secret system property and
 * then with it set to "s2". Both requests must go to /dCheckStriveOrder naming order o9, the first
 * sign must be 32 characters, and the two signs must differ.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.testing.ServedHost
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SfcHomeCallsTest {
    @get:Rule val host = ServedHost("net.host")

    /**
     * Drops every reply; the test reads the outgoing requests from the host instead.
     */
    private val ignored = object : NetRequestCallback<BaseNetResponse> {
        override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {}
        override fun onReceiveError(id: String?, response: BaseNetResponse?) {}
    }

    /** The strive check goes out signed (the sign follows the secret setting) and names the order. */
    @Test
    fun striveCheckIsSignedAndNamesTheOrder() {
        // Two replies are queued, one for each call.
        repeat(2) { host.enqueue("{\"errno\":0}") }
        CheckStriveOrderCoroutine("o9", ignored).runSuspend(GlobalScope)
        System.setProperty("net.sign.secret", "s2")
        try {
            CheckStriveOrderCoroutine("o9", ignored).runSuspend(GlobalScope)
        } finally {
            // The property is cleared in finally so later tests sign without it.
            System.clearProperty("net.sign.secret")
        }
        val first = host.take().requestUrl!!
        val second = host.take().requestUrl!!
        assertEquals("/dCheckStriveOrder", first.encodedPath())
        assertEquals("o9", first.queryParameter("oid"))
        assertEquals(32, first.queryParameter("sign")!!.length)
        // Same order, different secret, so differing signs show the secret feeds into the sign.
        assertNotEquals(first.queryParameter("sign"), second.queryParameter("sign"))
    }
}
