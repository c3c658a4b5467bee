/*
 * Sends 990005 pushes through DPushManager and checks both outcomes the receiver is expected to
 * have. Without overlay permission it uploads status 1 to the served host and stays out of the
 * calling state. With permission, one reminder view is added to the window manager, and clicking
 * that view ends the call.
 */
package com.peltelin.driver.smartcall

import android.view.WindowManager
import android.widget.TextView
import com.didi.sdk.business.core.smartcall.api.SmartCallApi
import com.didi.sdk.dpush.DPushManager
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.sdk.protobuf.PushMsg
import com.didi.unifylogin.api.LoginApiFacade
import com.peltelin.driver.testing.ServedHost
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** A 990005 push reaches the registered SecurityCallDmcReceiver: it rings, or reports it may not. */
@RunWith(RobolectricTestRunner::class)
class SecurityCallDmcReceiverTest {

    @get:Rule
    val host = ServedHost("net.host")

    @After
    fun tearDown() {
        LoginApiFacade.signOut()
        SmartCallApi.getInstance().setCalling(false)
        ShadowSettings.setCanDrawOverlays(false)
    }

    /**
     * Wraps a UnifyReq, whose body is JSON carrying the given phoneId, in a PushMsg, and
     * dispatches its bytes as an app push request.
     */
    private fun callPush(phoneId: String) = DPushManager.getInstance().dispatch(MsgType.kMsgTypeAppPushMessageReq.value,
        PushMsg(null, PushMessageType.kPushMessageTypeUnifyReq.value, ByteString.of(*UnifyReq(1, "m", "990005", 0, 0, "", "",
            """{"phoneId":"$phoneId","phoneType":2,"oid":"o1"}""").toByteArray())).toByteArray())

    @Test
    fun aCallPushRingsOrReportsNoPermission() {
        LoginApiFacade.signIn("t1", "u1", "138", "k1")

        callPush("p1")
        // take waits up to five seconds and returns null on timeout, so the !! fails the test when
        // no upload arrives.
        val request = host.take()!!
        assertEquals(request.path, "1", request.requestUrl.queryParameter("status"))
        assertFalse(SmartCallApi.getInstance().isCalling())

        ShadowSettings.setCanDrawOverlays(true)
        // p3 arrives while p2 is still ringing, and single() below expects it to add no second
        // reminder.
        callPush("p2")
        callPush("p3")
        val windows = Shadow.extract<ShadowWindowManagerImpl>(RuntimeEnvironment.getApplication().getSystemService(WindowManager::class.java))
        val reminder = windows.views.single() as TextView
        assertTrue(reminder.text.contains("p2"))
        assertTrue(SmartCallApi.getInstance().isCalling())
        reminder.performClick()
        assertFalse(SmartCallApi.getInstance().isCalling())
    }
}
