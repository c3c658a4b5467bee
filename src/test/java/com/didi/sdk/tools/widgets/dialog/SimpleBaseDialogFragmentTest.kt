/*
 * Checks how SimpleBaseDialogFragment applies a DialogConfig to its dialog window and back key.
 * The show helper creates a fresh activity, sets the config if one is given, shows the fragment
 * and runs the pending transactions, so the dialog exists before the test reads it. One test sets
 * a centred, dimmed config with a back listener; the other passes no config and checks the bottom,
 * full-width defaults.
 */
package com.didi.sdk.tools.widgets.dialog

import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.tools.widgets.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SimpleBaseDialogFragmentTest {

    private fun show(config: SimpleBaseDialogFragment.DialogConfig?): SimpleBaseDialogFragment {
        // setup() drives the activity through create, start and resume, so its fragment manager
        // can show a dialog.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SimpleBaseDialogFragment()
        config?.let { fragment.setConfig(it) }
        fragment.show(activity.supportFragmentManager, "d")
        // show() only commits a transaction; without running it here, the dialog would still be
        // null when read.
        activity.supportFragmentManager.executePendingTransactions()
        return fragment
    }

    @Test
    fun configShapesTheWindowAndBackKey() {
        var backs = 0
        val dialog = show(SimpleBaseDialogFragment.DialogConfig.build {
            dialogDirection = SimpleBaseDialogFragment.DialogConfig.DialogDirection.CENTER
            dimAmount = 0.6f
            // The listener counts its calls and returns true to mark the back key as handled.
            backListener = { backs++; true }
        }).dialog!!
        val attrs = dialog.window!!.attributes
        assertEquals(Gravity.CENTER, attrs.gravity)
        // The centre direction also selects the centre-notice animation style.
        assertEquals(R.style.HHCommonCenterNoticeDialogAnimStyle, attrs.windowAnimations)
        assertEquals(0.6f, attrs.dimAmount, 0f)
        // A single back-key up event is reported as handled and reaches the listener once.
        assertTrue(dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertEquals(1, backs)
    }

    @Test
    fun defaultConfigGivesAFullWidthBottomDialog() {
        val attrs = show(null).dialog!!.window!!.attributes
        assertEquals(Gravity.BOTTOM, attrs.gravity)
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, attrs.width)
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, attrs.height)
    }
}
