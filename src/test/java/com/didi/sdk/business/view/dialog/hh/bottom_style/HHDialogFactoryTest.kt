/*
 * Builds a dialog fragment from a server-style DialogInfo through HHDialogFactory and shows it in
 * a FragmentActivity. It checks the rendered title and buttons: buttons appear in list order, the
 * highlighted one has white text and the other black. Clicking a button dismisses the fragment.
 */
package com.didi.sdk.business.view.dialog.hh.bottom_style

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.view.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HHDialogFactoryTest {

    /**
     * Sets the two button fields under test: the label, and whether the button is highlighted.
     */
    private fun button(text: String, highlight: Boolean) = DialogServiceProvider.DialogInfo.DialogButtonInfo().apply {
        this.text = text
        is_highlight = highlight
    }

    @Test
    fun serverDescribedDialogShowsStyledButtons() {
        val info = DialogServiceProvider.DialogInfo().apply {
            title = "Notice"
            button = mutableListOf(button("Cancel", false), button("OK", true))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HHDialogFactory().create(info)
        fragment.show(activity.supportFragmentManager, "hh")
        // show only schedules a transaction. Executing the pending transactions creates the view,
        // so requireView succeeds.
        activity.supportFragmentManager.executePendingTransactions()

        val root = fragment.requireView()
        assertEquals("Notice", root.findViewById<TextView>(R.id.hh_dialog_title).text.toString())
        val buttons = root.findViewById<LinearLayout>(R.id.hh_dialog_buttons)
        val cancel = buttons.getChildAt(0) as TextView
        val ok = buttons.getChildAt(1) as TextView
        assertEquals("OK", ok.text.toString())
        assertEquals(Color.WHITE, ok.currentTextColor)
        assertEquals(Color.BLACK, cancel.currentTextColor)

        ok.performClick()
        // Dismissal is also a transaction, so it is flushed before the tag is looked up. A null
        // result means the fragment was removed.
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("hh"))
    }
}
