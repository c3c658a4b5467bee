/*
 * Shows home list items of the platform rules type: build creates a HomePlatformRulesView and
 * wraps it in this holder, and bind passes the item's ServInfo to that view.
 */
package com.didi.sdk.business.core.home.component.viewholder.protocol

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.protocol.HomePlatformRulesView
import com.didi.sdk.business.core.home.model.HomePageInfo

class HomePlatformRulesViewHolder(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView) {

    /**
     * The cast only works if itemView is a HomePlatformRulesView, as build supplies; any other
     * view throws ClassCastException.
     */
    private val rulesView: HomePlatformRulesView = itemView as HomePlatformRulesView

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        // 21 is the platform rules item type
        if (itemData.type == HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES && itemData.data is HomePageInfo.ServInfo) {
            rulesView.bind(itemData.data as HomePageInfo.ServInfo)
        } else if (ConfigManager.getInstance().isDebugMode) {
            error("The type(${itemData.type}) mismatch, expect type is 21")
        }
    }

    companion object {
        fun build(root: ViewGroup): HomePlatformRulesViewHolder {
            return HomePlatformRulesViewHolder(HomePlatformRulesView(root.context))
        }
    }
}
