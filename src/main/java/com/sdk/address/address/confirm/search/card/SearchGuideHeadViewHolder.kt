/*
 * A RecyclerView holder that inflates the head layout without attaching it to parent. It shows the
 * display name of the searched place.
 */
package com.sdk.address.address.confirm.search.card

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.sdk.address.R
import com.sdk.poibase.model.RpcPoi

/**
 * The head row: the place the user searched for.
 */
class SearchGuideHeadViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.poi_one_address_search_guide_head, parent, false)
) {
    /**
     * requireViewById throws if the layout lacks this id, so a mismatch fails when the holder is
     * built.
     */
    private val nameView: TextView = ViewCompat.requireViewById(itemView, R.id.search_guide_head_name)

    fun setData(head: RpcPoi?, isDrag: Boolean, isOnlyHead: Boolean) {
        // A null head or base_info sets null text, which a TextView shows as empty.
        nameView.text = head?.base_info?.displayname
    }
}
