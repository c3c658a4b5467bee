/*
 * A Robolectric test of DispatchDialogUtils in a started FragmentActivity. showCommonDialog adds a
 * button to the DialogInfo it is given. showEnvelopeDialog shows nothing for a null PopInfo or one
 * without a title. For a PopInfo with a title it adds an EnvelopeFragment under the tag
 * pop_window, and that fragment holds the info. Fragment transactions run only after the main
 * looper is idled.
 */
package com.didi.sdk.business.core.dispatch.util

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchDialogUtilsTest {

    /** A common dialog without buttons gets the "know" button; a null envelope shows nothing. */
    @Test
    fun dialogsOfDispatchMessages() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val info = DialogServiceProvider.DialogInfo().apply { title = "T" }
        // Changes the passed info in place; a dialog without buttons gets exactly one, with the
        // hh_dispatch_know text and type 2.
        DispatchDialogUtils.showCommonDialog(activity, info)
        assertEquals(activity.getString(R.string.hh_dispatch_know), info.button.single().text)
        assertEquals(2, info.button.single().type)
        DispatchDialogUtils.showEnvelopeDialog(activity.supportFragmentManager, activity, null)
        // Neither a null envelope nor a PopInfo without a title adds a fragment, even after the
        // looper has been idled.
        DispatchDialogUtils.showEnvelopeDialog(activity.supportFragmentManager, activity, DispatchDmcData.PopInfo())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("pop_window"))
        DispatchDialogUtils.showEnvelopeDialog(activity.supportFragmentManager, activity, DispatchDmcData.PopInfo().apply { title = "E" })
        shadowOf(Looper.getMainLooper()).idle()
        // The title E shows that the shown fragment holds the same info that was passed in.
        assertEquals("E", (activity.supportFragmentManager.findFragmentByTag("pop_window") as com.didi.sdk.business.core.dispatch.component.EnvelopeFragment).info?.title)
    }
}
