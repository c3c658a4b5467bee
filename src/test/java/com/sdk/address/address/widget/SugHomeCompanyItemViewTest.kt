/*
 * Checks SugHomeCompanyItemView: the title and hint come from XML attributes, and the hint shows
 * with a 12 dp icon on the right of the content text. setContent replaces the hint and drops the
 * icon, and the more view and the whole item report their clicks separately.
 */
package com.sdk.address.address.widget

import android.widget.TextView
import com.sdk.address.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SugHomeCompanyItemViewTest {

    @Test
    fun showsHintWithEditIconThenContentAndReportsClicks() {
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.item_major_name, "家").addAttribute(R.attr.item_hint, "设置家的地址").build()
        val view = SugHomeCompanyItemView(context, attrs)
        val content = view.findViewById<TextView>(R.id.home_company_item_content_view)
        assertEquals("家", view.findViewById<TextView>(R.id.home_company_item_title_view).text.toString())
        assertEquals("设置家的地址", content.text.toString())
        val size = Math.round(12 * context.resources.displayMetrics.density)
        // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right icon; 12
        // dp rounds to 24 px at density 2.
        assertEquals(size, content.compoundDrawables[2].bounds.width())

        view.setContent("望京SOHO")
        assertEquals("望京SOHO", content.text.toString())
        assertNull(content.compoundDrawables[2])

        val clicks = mutableListOf<String>()
        view.setItemClickListener(object : SugHomeCompanyItemView.IItemClickListener {
            override fun onClickItem() { clicks += "item" }
            override fun onClickMore() { clicks += "more" }
        })
        view.findViewById<android.view.View>(R.id.home_company_item_more_view).performClick()
        view.performClick()
        // The list holds exactly two entries, so the click on the more view is not also reported
        // as an item click.
        assertEquals(listOf("more", "item"), clicks)
    }
}
