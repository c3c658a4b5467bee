/*
 * A RecyclerView holder for one recommended place. setData fills the name and address from the
 * PoiAddress's RpcPoi and mirrors its isSelected onto the row. setBottomMargin changes the spacing
 * below the row, and setItemClickListener makes the whole row clickable.
 */
package com.sdk.address.address.confirm.search.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.sdk.address.R
import com.sdk.address.address.confirm.destination.card.PoiAddress

/**
 * One recommended place: its name and address, marked when selected.
 */
class SearchGuideItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.poi_one_address_search_guide_item, parent, false)
) {
    /**
     * Both lookups throw at construction if the layout lacks the id.
     */
    private val nameView: TextView = ViewCompat.requireViewById(itemView, R.id.search_guide_item_name)
    private val addressView: TextView = ViewCompat.requireViewById(itemView, R.id.search_guide_item_address)

    fun setData(item: PoiAddress?) {
        nameView.text = item?.poi?.base_info?.displayname
        addressView.text = item?.poi?.base_info?.address
        // Every bind sets the state, so a recycled row never keeps an old selection. A null item
        // counts as unselected.
        itemView.isSelected = item?.isSelected ?: false
    }

    fun setBottomMargin(bottomMargin: Float) {
        // Only MarginLayoutParams carry margins; other or null params leave the row unchanged.
        val params = itemView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // toInt truncates toward zero, for example 12.7f becomes 12 px.
        params.bottomMargin = bottomMargin.toInt()
        // Setting the params again requests a layout, so the new margin takes effect.
        itemView.layoutParams = params
    }

    fun setItemClickListener(listener: View.OnClickListener) {
        // Each call replaces the previous listener on the row.
        itemView.setOnClickListener(listener)
    }
}
