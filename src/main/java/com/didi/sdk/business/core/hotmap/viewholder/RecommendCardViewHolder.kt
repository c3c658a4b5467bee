/*
 * Shows one recommended place as a card: its title, distance, an optional rf tag, labels and a
 * navigation button. Bind reads a RecommendListResponse.RecommendItem from the item and fills the
 * views found once at construction. Clicks go out through the optional OnRecommendListListener,
 * and the guide icon opens its link through openGuideUrl. Navigation clicks and each bind are also
 * reported to RecommendTracker.
 */
package com.didi.sdk.business.core.hotmap.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.business.core.hotmap.mode.RecommendListResponse
import com.didi.sdk.business.core.hotmap.tracker.RecommendTracker
import com.didi.sdk.foundation.tools.UiUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView

/**
 * 推荐卡片view holder
 */
class RecommendCardViewHolder(itemView: View, private val listener: RecommendListAdapter.OnRecommendListListener?) : BaseViewHolder(itemView) {

    private val tvTitle = itemView.findViewById<KfTextView>(R.id.tv_title)
    private val tvDistanceDesc = itemView.findViewById<KfTextView>(R.id.tv_distance_desc)
    private val layoutRfTag = itemView.findViewById<LinearLayout>(R.id.layout_rf_tag)
    private val ivRfIcon = itemView.findViewById<NetImageView>(R.id.iv_rf_icon)
    private val tvRfText = itemView.findViewById<KfTextView>(R.id.tv_rf_text)
    private val tvRfHighlightText = itemView.findViewById<KfTextView>(R.id.tv_rf_highlight_text)
    private val ivRfGuideIcon = itemView.findViewById<NetImageView>(R.id.iv_rf_guide_icon)
    private val llLabels = itemView.findViewById<LinearLayout>(R.id.ll_labels)
    private val tvNaviBtn = itemView.findViewById<KfTextView>(R.id.tv_navi_btn)

    override fun bind(item: KFPanelInfo.IMultiItemType) {
        // A safe cast, so data of any other type leaves recommendItem null and the text views are
        // set to null.
        val recommendItem = item.getData() as? RecommendListResponse.RecommendItem

        tvTitle.text = recommendItem?.title
        tvDistanceDesc.text = recommendItem?.distanceDesc
        // The navigation click listener is set only when there is an item. It captures that item,
        // so a tap sends that item's lat, lng and title as navigation params and then records the
        // click.
        if (recommendItem != null) {
            tvNaviBtn.setOnClickListener {
                listener?.onNavi(MapServiceProvider.NavigationParam(recommendItem.lat, recommendItem.lng, recommendItem.title), null)
                RecommendTracker.trackNaviClick(recommendItem)
            }
        }

        // rf标签
        val rfTag = recommendItem?.tag

        // The whole tag block is shown only when the item has a tag, and it is hidden otherwise.
        if (rfTag != null) {
            layoutRfTag.visibility = View.VISIBLE
            // Each color string is parsed with a resource color passed as the default. Here the
            // same value is used for both ends, so the tag gets a flat fill with 10dp rounded
            // corners.
            val bgColor = UiUtils.parseColor(rfTag.bgColor, R.color.color_fff2fa)
            val radius = UiUtils.getDimension(R.dimen._10_dp)
            layoutRfTag.background = UiUtils.applyTwoColorGradient(GradientDrawable(),
                bgColor,
                bgColor,
                GradientDrawable.Orientation.LEFT_RIGHT,
                radius,
                radius,
                radius,
                radius
            )
            ivRfIcon.setImageUrl(rfTag.iconUrl)
            tvRfText.text = rfTag.text
            tvRfText.setTextColor(UiUtils.parseColor(rfTag.textColor, R.color.color_ff40b6))
            tvRfHighlightText.text = rfTag.highlightText
            tvRfHighlightText.setTextColor(UiUtils.parseColor(rfTag.highlightColor, R.color.color_ff00a0))
            // The guide icon is shown only when guideUrl is non-empty. Its image comes from
            // guideIcon, and a tap opens guideUrl.
            if (!rfTag.guideUrl.isNullOrEmpty()) {
                ivRfGuideIcon.visibility = View.VISIBLE
                ivRfGuideIcon.setImageUrl(rfTag.guideIcon)
                ivRfGuideIcon.setOnClickListener {
                    openGuideUrl(rfTag.guideUrl, ivRfGuideIcon)
                }
            } else {
                ivRfGuideIcon.visibility = View.GONE
            }
        } else {
            layoutRfTag.visibility = View.GONE
        }


        // 标签
        bindLabels(llLabels, recommendItem?.labels)

        // 曝光
        RecommendTracker.trackExposure(recommendItem)
    }
}
