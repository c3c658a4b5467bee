/*
 * Checks CommuteQuickItemView's two styles, chosen by the item_type attribute. "2" shows only the
 * switch, and "1" shows content with a summary that an empty string hides. Each style reports its
 * own click to the listener set for it.
 */
package com.sdk.address.commute.view

import android.view.View
import com.sdk.address.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommuteQuickItemViewTest {

    private fun item(type: String) = CommuteQuickItemView(RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet().addAttribute(R.attr.item_type, type)
            .addAttribute(R.attr.item_summary, "说明").build())

    @Test
    fun switchStyleReportsRequestedStateAndContentStyleReportsContent() {
        val clicks = mutableListOf<Any>()
        val switchItem = item("2")
        assertEquals(View.VISIBLE, switchItem.findViewById<View>(R.id.quick_item_switch_view).visibility)
        assertEquals(View.GONE, switchItem.findViewById<View>(R.id.quick_item_content_view).visibility)
        assertEquals(View.GONE, switchItem.findViewById<View>(R.id.quick_item_arrow_view).visibility)
        switchItem.setSwitchStatus(true)
        switchItem.setOnClickSwitchListener(object : CommuteQuickItemView.IClickSwitchListener {
            override fun onClickSwitch(switchStatus: Boolean) { clicks += switchStatus }
        })
        // The switch is on, so the click reports false, the requested state, while getSwitchStatus
        // stays true; the view does not flip the switch itself.
        switchItem.findViewById<View>(R.id.quick_item_switch_view).performClick()
        assertTrue(switchItem.getSwitchStatus())

        val contentItem = item("1")
        val summary = contentItem.findViewById<View>(R.id.quick_item_summary_view)
        assertEquals(View.VISIBLE, summary.visibility)
        contentItem.setSummaryStr("")
        assertEquals(View.GONE, summary.visibility)
        contentItem.setContentStr("8:30")
        contentItem.setOnClickContentListener(object : CommuteQuickItemView.IClickContentListener {
            override fun onClickContent(content: String) { clicks += content }
        })
        // The click lands on the hot area, not on the content view, and reports the text set by
        // setContentStr.
        contentItem.findViewById<View>(R.id.quick_item_content_hot_area).performClick()
        // Both listeners write to one shared list, so the order also shows that each fired once.
        assertEquals(listOf(false, "8:30"), clicks)
    }
}
