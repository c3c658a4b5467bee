/*
 * Renders a fixed list of panel rows. getItemViewType returns each row's own type code,
 * onCreateViewHolder turns that code into a holder with its layout, and onBindViewHolder hands the
 * row to that holder's bind. Only the two card holders get the navigation listener.
 */
package com.didi.sdk.business.core.hotmap.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo

/** The hot-map recommend panel: each item's type picks its row. */
class RecommendListAdapter(
    private val items: List<KFPanelInfo.IMultiItemType>,
    private val listener: OnRecommendListListener?
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Navigation callbacks that the card holders receive. The listener may be null, so those
     * holders must cope with having none.
     */
    interface OnRecommendListListener {
        fun onNavi(param: MapServiceProvider.NavigationParam, extra: Any?)

        fun onNaviClick(point: MapServiceProvider.NaviPoint, extraParams: Map<String, Any?>?)
    }

    override fun getItemCount() = items.size

    /**
     * The row's type doubles as the view type, so RecyclerView reuses a holder only for rows of
     * the same type.
     */
    override fun getItemViewType(position: Int) = items[position].getItemType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type codes 1 to 4 from KFPanelInfo each pick a layout. Any other code throws, so every
        // row must report one of them.
        return when (viewType) {
            KFPanelInfo.TYPE_BROADCAST -> BroadcastViewHolder(inflater.inflate(R.layout.hh_hotmap_item_broadcast, parent, false))
            KFPanelInfo.TYPE_RECOMMEND_TITLE -> RecommendTitleViewHolder(inflater.inflate(R.layout.hh_hotmap_item_title, parent, false))
            // The recommend card and the reward card get the listener; the broadcast and title
            // rows get no callbacks.
            KFPanelInfo.TYPE_RECOMMEND_CARD ->
                RecommendCardViewHolder(inflater.inflate(R.layout.hh_hotmap_item_recommend_card, parent, false), listener)
            KFPanelInfo.TYPE_REWARD_RECOMMEND ->
                RewardRecommendCardViewHolder(inflater.inflate(R.layout.hh_hotmap_item_reward_recommend, parent, false), listener)
            else -> throw IllegalArgumentException("no panel row for type $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
