/*
 * Binds RecommendListAdapter with two rows built from a local IMultiItemType stub: a recommend
 * card and a title row. The card has no tag, so its tag row must be hidden, and clicking its
 * navigate button must hand the listener a NavigationParam with the place's coordinates and title.
 * The title row is bound with the integer 7 instead of text and must show the default
 * nearby-hot-recommend string.
 */
package com.didi.sdk.business.core.hotmap.viewholder

import android.view.View
import android.widget.FrameLayout
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.business.core.hotmap.mode.RecommendListResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecommendListAdapterTest {

    /**
     * Returns the given type and data unchanged, so the adapter picks the holder by type and binds
     * whatever data the row carries.
     */
    private class Item(private val type: Int, private val data: Any?) : KFPanelInfo.IMultiItemType {
        override fun getItemType() = type
        override fun getData() = data
    }

    /** A recommend card without a tag hides the tag row and navigates to its place; a title row falls back to its default. */
    @Test
    fun recommendCardNavigatesAndTitleFallsBack() {
        val place = RecommendListResponse.RecommendItem().apply { title = "X"; lat = 30.1; lng = 120.2 }
        var target: MapServiceProvider.NavigationParam? = null
        // Only onNavi records anything; onNaviClick is a no-op, so the test covers the
        // NavigationParam path alone.
        val adapter = RecommendListAdapter(listOf(Item(KFPanelInfo.TYPE_RECOMMEND_CARD, place), Item(KFPanelInfo.TYPE_RECOMMEND_TITLE, 7)),
            object : RecommendListAdapter.OnRecommendListListener {
                override fun onNavi(param: MapServiceProvider.NavigationParam, extra: Any?) { target = param }
                override fun onNaviClick(point: MapServiceProvider.NaviPoint, extraParams: Map<String, Any?>?) {}
            })
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // The holder is created for the card type and then bound to position 0, the place.
        val card = adapter.createViewHolder(parent, KFPanelInfo.TYPE_RECOMMEND_CARD).also { adapter.bindViewHolder(it, 0) }.itemView
        // The place sets no tag, so the tag layout is GONE.
        assertEquals(View.GONE, card.findViewById<View>(R.id.layout_rf_tag).visibility)
        card.findViewById<View>(R.id.tv_navi_btn).performClick()
        // Latitude and longitude are compared together, so either one being off fails the same
        // assertion.
        assertEquals(listOf(30.1, 120.2), listOf(target!!.lat, target!!.lng))
        assertEquals("X", target!!.name)
        // Position 1 carries 7 rather than a title string, so the row shows the string resource
        // instead.
        val title = adapter.createViewHolder(parent, KFPanelInfo.TYPE_RECOMMEND_TITLE).also { adapter.bindViewHolder(it, 1) }.itemView
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.hh_hotmapv2_nearby_hot_recommend),
            title.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
    }
}
