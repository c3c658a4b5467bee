/*
 * Shows the broadcast banner row of the panel list. The three child views are looked up once when
 * the holder is built and reused on every bind. Each bind reads a BannerInfo from the item, paints
 * the container with that banner's gradient, loads its icon, and sets its text highlighted in the
 * broadcast color taken from ConfigManager.
 */
package com.didi.sdk.business.core.hotmap.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.BannerInfo
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.foundation.tools.UiUtils
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView
import com.didi.sdk.util.collection.CollectionUtils

/**
 * 播报栏view holder
 */
class BroadcastViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private val newsBroadcastContainer = itemView.findViewById<View>(R.id.ll_news_broadcast)
    private val newsBroadCastIcon = itemView.findViewById<NetImageView>(R.id.iv_news_broadcast_icon)
    private val newsBroadcastTv = itemView.findViewById<KfTextView>(R.id.tv_news_broadcast)


    override fun bind(item: KFPanelInfo.IMultiItemType) {
        // A safe cast, so an item whose data is not a BannerInfo gives null, and every later field
        // read passes null along.
        val bannerInfo = item.getData() as? BannerInfo

        // 设置背景渐变
        if (!CollectionUtils.isEmpty(bannerInfo?.colors)) {
            val radius = UiUtils.getDimension(R.dimen._12_dp)
            newsBroadcastContainer.background = UiUtils.applyGradient(
                GradientDrawable(),
                bannerInfo?.colors,
                GradientDrawable.Orientation.LEFT_RIGHT,
                radius,
                radius,
                radius,
                radius
            )
        }

        newsBroadCastIcon.setImageUrl(bannerInfo?.iconUrl)
        newsBroadcastTv.text = StringUtils.highlight(
            bannerInfo?.text,
            ConfigManager.getInstance().getBroadcastColor(),
            true
        )
    }
}
