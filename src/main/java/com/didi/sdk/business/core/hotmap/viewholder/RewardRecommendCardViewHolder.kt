/*
 * Binds a reward recommendation card in the hot-map list. When the item's data is a
 * RewardRecommend, it fills the title and distance text and passes the extra infos, tags and
 * labels to three fill helpers. It also makes the navigation button report a NaviPoint through the
 * optional listener and log a click event.
 */
package com.didi.sdk.business.core.hotmap.viewholder

import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.business.core.hotmap.mode.RewardRecommend
import com.didi.sdk.business.core.hotmap.track.hotmapv2PostClickEvent
import com.didi.sdk.tools.widgets.KfTextView

class RewardRecommendCardViewHolder(itemView: View,
                                    private val listener: RecommendListAdapter.OnRecommendListListener?)
    : BaseViewHolder(itemView) {

    private val tvTitle: KfTextView = itemView.findViewById(R.id.reward_recommend_title_tv)
    private val llExtra: LinearLayout = itemView.findViewById(R.id.reward_recommend_extra_info_ll)
    private val llTags: LinearLayout = itemView.findViewById(R.id.reward_recommend_tags_ll)
    private val llLabels: LinearLayout = itemView.findViewById(R.id.reward_recommend_labels_ll)
    private val tvDistanceDesc: KfTextView = itemView.findViewById(R.id.reward_recommend_distance_desc_tv)
    private val tvNaviBtn: KfTextView = itemView.findViewById(R.id.reward_recommend_navi_tv)

    override fun bind(item: KFPanelInfo.IMultiItemType) {
        val data = item.itemData()
        // Data of any other type leaves recommend null, so the two text views get null and the
        // fill helpers receive null lists.
        val recommend = if (data is RewardRecommend) data else null
        tvTitle.text = recommend?.title()
        tvDistanceDesc.text = recommend?.distanceDesc()
        if (recommend != null) {
            // With no listener, a tap does not report the NaviPoint, but the click event is still
            // logged with the card's tags.
            tvNaviBtn.setOnClickListener {
                listener?.onNaviClick(
                        MapServiceProvider.NaviPoint(
                                recommend.latitude(),
                                recommend.longitude(),
                                recommend.title(),
                                4,
                                null),
                        recommend.extraParams())
                hotmapv2PostClickEvent(recommend.tags())
            }
        }
        fillExtraInfo(llExtra, recommend?.extraInfos())
        fillTags(llTags, recommend?.tags())
        fillLabels(llLabels, recommend?.labels())
    }

}
