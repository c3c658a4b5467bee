/*
 * Sends a 991006 unify push while signed in and expects an upload to /dUploadDeviceReportMsg. The
 * upload's JSON body must hold a Base64 "param" whose decoded JSON repeats the push's back_params.
 * The @After sign-out keeps the login from reaching other tests.
 */
package com.didi.sdk.business.core.safety.collect.push

import android.util.Base64
import com.didi.sdk.dpush.DPushManager
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.unifylogin.api.LoginApiFacade
import com.peltelin.driver.testing.ServedHost
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SafetyCollectDmcDiPushListenerTest {
    @get:Rule
    val host = ServedHost("net.host")

    @After
    fun stop() = LoginApiFacade.signOut()

    /** A 991006 push uploads a report, Base64 JSON under "param", carrying the command's backParams. */
    @Test
    fun pushUploadsTheSafetyReport() {
        host.enqueue("{\"errno\":0}")
        LoginApiFacade.signIn("t1", "u1", "138", "k1")
        val json = """{"msg_type":"991006","back_params":"bp1"}"""
        var sent: okhttp3.mockwebserver.RecordedRequest? = null
        // At most 100 rounds. Each re-dispatches the push and waits up to 50 ms for the mock
        // server to record a request.
        for (i in 0 until 100) {
            DPushManager.getInstance().dispatch(PushMessageType.kPushMessageTypeUnifyReq.value, json.toByteArray())
            sent = host.server.takeRequest(50, TimeUnit.MILLISECONDS)
            if (sent != null) break
        }
        assertNotNull(sent)
        assertEquals("/dUploadDeviceReportMsg", sent!!.path)
        // The body is JSON; its "param" is decoded without line wrapping and parsed as JSON again.
        val param = JSONObject(sent.body.readUtf8()).getString("param")
        assertEquals("bp1", JSONObject(String(Base64.decode(param, Base64.NO_WRAP))).getString("back_params"))
    }
}
