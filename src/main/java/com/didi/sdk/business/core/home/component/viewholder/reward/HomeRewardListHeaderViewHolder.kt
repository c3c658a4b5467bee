/*
 * Shows the reward list's header row: a title and an optional "all" link. bind checks the item
 * type and hands the head data to refresh. refresh fills both text views and caches the head. A
 * click on the link reads that cached head, tags its jump URL and opens it through the router.
 * build inflates the layout for the adapter.
 */
package com.didi.sdk.business.core.home.component.viewholder.reward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.ActionRouter
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.business.core.home.util.HomeRewardTracker
import com.didi.sdk.business.core.home.util.UrlBuilder
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView

class HomeRewardListHeaderViewHolder(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView), View.OnClickListener {

    private val mTitleTv = itemView.findViewById<KfTextView>(R.id.tv_title)
    /**
     * Only the link view routes clicks to onClick; the title view has no listener.
     */
    private val mAllTv = itemView.findViewById<KfTextView>(R.id.tv_all).also {
        it.setOnClickListener(this)
    }

    /**
     * Last head shown; refresh compares against it, and onClick takes its URL. It is null until
     * the first matching bind.
     */
    private var _data: HomeRewardInfo.Data.Head? = null

    // 绑定数据和View
    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        // A wrong type throws in debug builds but is only logged otherwise, leaving the views
        // unchanged.
        if (itemData.type != HomeItemViewType.ItemViewType.TYPE_REWARD_LIST_HEADER) {
            val message = "The type(${itemData.type}) mismatch, expect type is 9"
            if (ConfigManager.instance().isDebug) {
                throw IllegalStateException(message)
            } else {
                ApiLogger.instance().logError(message)
            }
            return
        }

        refresh(itemData.data as HomeRewardInfo.Data.Head)
    }

    private fun refresh(data: HomeRewardInfo.Data.Head) {
        // Skips all view updates when the new head equals the cached one.
        if (data == _data) {
            return
        }
        _data = data

        mTitleTv.text = data.title
        mAllTv.text = data.jumpText ?: ""
        // The arrow icon shows only when jumpUrl is non-empty. Otherwise it is cleared, so a
        // recycled view drops an old arrow.
        data.jumpUrl?.takeIf { !StringUtils.isEmpty(it) }?.let {
            if (ConfigManager.instance().isFunOrder) {
                mAllTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hh_home_ic_fun_order_reward_more, 0)
            } else {
                mAllTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hh_home_ic_home_reward_more, 0)
            }
        } ?: mAllTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

    }

    override fun onClick(v: View) {
        // With no cached head or a null URL, a click does nothing.
        val jumpUrl = _data?.jumpUrl ?: return
        val urlBuilder = UrlBuilder(jumpUrl)
        // 添加标识
        urlBuilder.addParam("fr", "1")
        ActionRouter.instance().open(itemView.context, urlBuilder.build())
        HomeRewardTracker.trackClick()
    }

    companion object {
        private val LAYOUT_ID = R.layout.hh_home_layout_reward_list_header

        fun build(layoutInflater: LayoutInflater, root: ViewGroup?): HomeRewardListHeaderViewHolder {
            // root only supplies layout params; the view is not attached here.
            return HomeRewardListHeaderViewHolder(layoutInflater.inflate(LAYOUT_ID, root, false))
        }
    }
}
