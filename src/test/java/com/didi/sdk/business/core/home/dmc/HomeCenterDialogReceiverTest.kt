/*
 * Dispatches a 991003 unify push through DPushManager while a user is signed in. It then expects a
 * dialog fragment tagged "common_dialog" on the foreground activity, carrying the pushed title.
 * The @After sign-out keeps the login from reaching other tests.
 */
package com.didi.sdk.business.core.home.dmc

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.dpush.DPushManager
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.unifylogin.api.LoginApiFacade
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeCenterDialogReceiverTest {

    @After
    fun signOut() = LoginApiFacade.signOut()

    /** A 991003 push, found through the registry, shows the centre dialog on the top activity. */
    @Test
    fun pushShowsTheCentreDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The push is sent only after sign-in, with the activity already set up to host the
        // dialog.
        LoginApiFacade.signIn("t1", "u1", "138", "k1")
        val json = """{"msg_type":"991003","msg_json":"{\"title\":\"Rain bonus\"}"}"""
        var dialog: Any? = null
        // At most 100 rounds about 50 ms apart. Each round re-dispatches the push, idles the main
        // looper so posted UI work runs, and looks the dialog up by tag.
        for (i in 0 until 100) {
            DPushManager.getInstance().dispatch(PushMessageType.kPushMessageTypeUnifyReq.value, json.toByteArray())
            shadowOf(Looper.getMainLooper()).idle()
            dialog = activity.supportFragmentManager.findFragmentByTag("common_dialog")
            if (dialog != null) break
            Thread.sleep(50)
        }
        // The dialog keeps its DialogInfo in a private field named "info", which the test reads
        // through reflection.
        val info = dialog!!.javaClass.getDeclaredField("info").apply { isAccessible = true }.get(dialog)
        assertEquals("Rain bonus", (info as DialogServiceProvider.DialogInfo).title)
    }
}
