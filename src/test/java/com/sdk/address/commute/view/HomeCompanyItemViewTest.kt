/*
 * Checks HomeCompanyItemView: the name comes from the item_name attribute, and a poi shows its
 * display name together with the revise area. A null poi hides the address and shows the to-set
 * view, and each click reports the type given to setClickCallback.
 */
package com.sdk.address.commute.view

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import com.sdk.address.R
import com.sdk.poibase.model.common.RpcCommonPoi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeCompanyItemViewTest {

    @Test
    fun showsAddressOrToSetAndReportsTheItemType() {
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.item_name, "家").build()
        val view = HomeCompanyItemView(context, attrs)
        // 15 dp rounded to pixels, e.g. 30 at density 2.
        assertEquals(Math.round(15 * context.resources.displayMetrics.density), view.paddingBottom)
        assertEquals("家", view.findViewById<TextView>(R.id.home_company_item_name_view).text.toString())
        val clicks = mutableListOf<String>()
        // Type 1 is echoed back in both callbacks, as "menu1" and "toSet1" show.
        view.setClickCallback(1, object : HomeCompanyItemView.IClickHomeCompanyItemCallback {
            override fun onClickToSet(type: Int) { clicks += "toSet$type" }
            override fun onClickMenu(type: Int) { clicks += "menu$type" }
        })
        val address = view.findViewById<TextView>(R.id.home_company_item_address_view)
        val revise = view.findViewById<View>(R.id.home_company_item_revise_hot_area)
        val toSet = view.findViewById<View>(R.id.home_company_item_to_set_hot_area)

        view.updateViewWithData(RpcCommonPoi().apply { displayName = "望京SOHO" })
        assertEquals("望京SOHO", address.text.toString())
        // Half the width from Resources.getSystem(), which gives the system display metrics rather
        // than the app's.
        assertEquals(Resources.getSystem().displayMetrics.widthPixels / 2, address.maxWidth)
        assertEquals(View.VISIBLE, revise.visibility)
        // While an address is shown, this click reports onClickMenu, not onClickToSet.
        revise.performClick()

        view.updateViewWithData(null)
        assertEquals(View.GONE, address.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.home_company_item_to_set_view).visibility)
        // The to-set hot area reports onClickToSet with the same type.
        toSet.performClick()
        assertEquals(listOf("menu1", "toSet1"), clicks)
    }
}
