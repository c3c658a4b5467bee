package com.didi.sdk.business.core.hotmap.viewholder

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.ActionRouter
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.business.core.hotmap.mode.RecommendListResponse
import com.didi.sdk.tools.widgets.KfTextView

/** A row of the hot-map recommend panel, with the helpers that fill its chip rows. */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: KFPanelInfo.IMultiItemType)

    protected fun bindLabels(layout: LinearLayout, labels: List<RecommendListResponse.Label>?) =
        fillTexts(layout, labels?.map { it.text })

    protected fun fillLabels(layout: LinearLayout, labels: List<RecommendListResponse.Label>?) = bindLabels(layout, labels)

    protected fun fillTags(layout: LinearLayout, tags: List<RecommendListResponse.Tag>?) = fillTexts(layout, tags?.map { it.text })

    protected fun fillExtraInfo(layout: LinearLayout, infos: List<RecommendListResponse.ExtraInfo>?) =
        fillTexts(layout, infos?.map { it.text })

    protected fun openGuideUrl(url: String?, view: View) {
        if (!url.isNullOrEmpty()) ActionRouter.instance().open(view.context, url)
    }

    /** One text view per element; the row is cleared first and hidden when there is none. */
    private fun fillTexts(layout: LinearLayout, texts: List<String?>?) {
        layout.removeAllViews()
        texts?.forEach { text -> layout.addView(KfTextView(layout.context).also { it.text = text }) }
        layout.visibility = if (layout.childCount == 0) View.GONE else View.VISIBLE
    }
}
