/*
 * Checks BottomAddressRvFooterLayout: once both entries are enabled they get a size when measured,
 * the new-address entry carries the search id and an expose tag of false, and disabling either
 * entry hides it with GONE. Also checks that MarkerIconLoader, given an empty URL, hands the
 * default icon to its listener before loadIcon returns.
 */
package com.sdk.address.address

import android.graphics.Bitmap
import android.view.View
import com.sdk.address.R
import com.sdk.address.address.bottom.BottomAddressRvFooterLayout
import com.sdk.address.address.confirm.search.page.map.MarkerIconLoader
import com.sdk.address.address.confirm.search.page.map.OnMarkerIconLoaderListener
import com.sdk.address.util.NestScrollViewExposeHelper
import com.sdk.address.waypointV6.widget.AddNewAddressFooter
import com.sdk.poibase.PoiSelectParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddressViewsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun footerShowsBothEntriesWithASizeThenHidesTheMapEntrance() {
        val footer = BottomAddressRvFooterLayout(app)
        footer.init(PoiSelectParam<Any, Any>())
        footer.setAddNewAddressEnable(true, NestScrollViewExposeHelper(), "s1")
        footer.setMapEntranceViewEnable(true)
        val entry = footer.findViewById<AddNewAddressFooter>(R.id.poi_one_address_rv_footer_new_address)
        val mapEntrance = footer.findViewById<View>(R.id.poi_one_address_rv_footer_map_select_entrance)
        // Exactly 720 px wide with an unconstrained height, so each entry's measured size comes
        // from its own content.
        footer.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        for (shown in listOf(mapEntrance, entry)) assertTrue(shown.measuredWidth > 0 && shown.measuredHeight > 0)
        assertEquals(View.VISIBLE, entry.visibility)
        assertEquals("s1", entry.searchId)
        // The entry starts with an expose tag of false, not null.
        assertEquals(false, entry.getTag(R.id.expose_tag))
        footer.setMapEntranceViewEnable(false)
        assertEquals(View.GONE, mapEntrance.visibility)
        footer.setAddNewAddressEnable(false, NestScrollViewExposeHelper())
        assertEquals(View.GONE, entry.visibility)
    }

    @Test
    fun markerWithoutAnUrlGetsTheDefaultIconAtOnce() {
        // The icon is captured in the listener and checked right after loadIcon, so the test only
        // passes if the callback runs synchronously.
        var icon: Bitmap? = null
        MarkerIconLoader().with(app).defIcon(android.R.drawable.ic_menu_add)
            .loadListener(object : OnMarkerIconLoaderListener {
                override fun onLoadFinish(bitmap: Bitmap?) { icon = bitmap }
            }).loadIcon("", 40, 40)
        assertNotNull(icon)
        // The default icon's bitmap is expected to be as wide as the drawable's intrinsic width.
        assertEquals(app.getDrawable(android.R.drawable.ic_menu_add)!!.intrinsicWidth, icon!!.width)
    }
}
