/*
 * Binds a section title row in the hot-map recommendation list and logs a title-show event every
 * time it is bound.
 */
package com.didi.sdk.business.core.hotmap.viewholder

import android.view.View
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.business.core.hotmap.track.hotmapv2PostTitleShowEvent
import com.didi.sdk.foundation.tools.getResString
import com.didi.sdk.tools.widgets.KfTextView

class RecommendTitleViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private val tvTitle: KfTextView = itemView.findViewById(R.id.tv_title)

    override fun bind(item: KFPanelInfo.IMultiItemType) {
        itemView.also {
            hotmapv2PostTitleShowEvent()
            val bindData = item.itemData()
            // Item data that is not a String, including null, becomes null here, so the row falls
            // back to the nearby hot recommend string resource.
            val title = if (bindData is String) bindData else null
            tvTitle.text = title ?: getResString(R.string.hh_hotmapv2_nearby_hot_recommend)
        }
    }
}
