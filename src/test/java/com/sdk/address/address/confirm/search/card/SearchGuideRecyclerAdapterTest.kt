/*
 * Checks SearchGuideRecyclerAdapter with one head row before the places: view type 1 at position 0
 * and type 2 for each place. A click reports its place and moves the selection to that row alone,
 * and the last row gets a larger bottom margin. The head height is computed for a list that has
 * not been laid out.
 */
package com.sdk.address.address.confirm.search.card

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sdk.address.R
import com.sdk.address.address.confirm.destination.card.PoiAddress
import com.sdk.poibase.model.RpcPoi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchGuideRecyclerAdapterTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * RecyclerView needs a layout manager to create layout params for rows inflated against it.
     */
    private val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    @Test
    fun aClickReportsThePlaceAndSelectsOnlyItsRow() {
        val items = arrayListOf(PoiAddress(RpcPoi(), true), PoiAddress(RpcPoi()), PoiAddress(RpcPoi()))
        val clicked = mutableListOf<RpcPoi?>()
        val adapter = SearchGuideRecyclerAdapter()
        adapter.setData(RpcPoi(), items, false)
        adapter.setOnItemClickListener(object : SearchGuideRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(address: RpcPoi?) { clicked.add(address) }
        })
        assertEquals(4, adapter.itemCount)
        assertEquals(listOf(1, 2, 2, 2), (0..3).map { adapter.getItemViewType(it) })

        // Adapter position 2 is items[1], because position 0 is the head.
        val row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2))
        adapter.onBindViewHolder(row, 2)
        row.itemView.performClick()
        assertEquals(listOf(items[1].poi), clicked)
        // items[0] started selected and loses the selection, so only the clicked row is selected.
        assertEquals(listOf(false, true, false), items.map { it.isSelected })

        val last = adapter.onCreateViewHolder(parent, 2)
        adapter.onBindViewHolder(last, 3)
        assertEquals(
            context.resources.getDimension(R.dimen.poi_one_address_search_last_item_bottomMargin).toInt(),
            (last.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        )
    }

    @Test
    fun theHeadHeightOfAnUnlaidListIsMeasuredOnAHeadRow() {
        val adapter = SearchGuideRecyclerAdapter()
        val density = context.resources.displayMetrics.density
        // This is 80 dp in pixels, e.g. 160 at density 2.
        assertEquals((80 * density).toInt(), adapter.calculateItemHeight(parent, SearchGuideRecyclerAdapter.HEAD_HOLDER_TYPE))
    }
}
