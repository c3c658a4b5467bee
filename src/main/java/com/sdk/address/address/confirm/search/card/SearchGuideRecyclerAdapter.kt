/*
 * Backs a RecyclerView whose adapter position 0 is always one head row built from an RpcPoi, while
 * positions 1 to n show the PoiAddress list at index position minus 1. Callers push data with
 * setData or setHeadData, neither of which notifies the adapter. A tap on an item, or a call to
 * setSelectedByPosition, moves the isSelected flag so that exactly one entry is selected. Only the
 * rows whose flag changed, plus the chosen row, are refreshed. calculateItemHeight measures a
 * row's height without binding it to data.
 */
package com.sdk.address.address.confirm.search.card

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sdk.address.R
import com.sdk.address.address.confirm.destination.card.PoiAddress
import com.sdk.poibase.model.RpcPoi

class SearchGuideRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder builds a head holder for any
     * type other than ITEM_HOLDER_TYPE.
     */
    companion object {
        var HEAD_HOLDER_POSITION = 0
        var HEAD_HOLDER_TYPE = 1
        var ITEM_HOLDER_TYPE = 2
    }
    private var mItemData: ArrayList<PoiAddress>? = null
    private var mHeadData: RpcPoi? = null
    private var isDrag = false
    
    /**
     * The list is kept by reference, so later selection changes mutate the caller's PoiAddress
     * objects; call a notify method afterwards to redraw.
     */
    fun setData(headData: RpcPoi?, recommendData: ArrayList<PoiAddress>?, isDrag: Boolean) {
        this.isDrag = isDrag
        mHeadData = headData
        mItemData = recommendData
    }
    
    fun setHeadData(headData: RpcPoi?) {
        mHeadData = headData
    }
    
    interface OnItemClickListener {
        fun onItemClick(address: RpcPoi?)
    }
    
    private var mOnItemClickListener: OnItemClickListener? = null
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (ITEM_HOLDER_TYPE == viewType) {
            SearchGuideItemViewHolder(parent)
        } else {
            SearchGuideHeadViewHolder(parent)
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchGuideItemViewHolder) {
            // Row 0 is the head, so adapter position 3 shows mItemData[2].
            val item = mItemData?.get(position - 1)
            holder.setData(item)
            
            var bottomMargin = holder.itemView.resources.getDimension(R.dimen.poi_one_address_search_common_item_bottom_Margin)
            // itemCount - 1 equals the list size, so only the final item gets the larger last-item
            // margin.
            if (position == itemCount - 1) {
                bottomMargin = holder.itemView.resources.getDimension(R.dimen.poi_one_address_search_last_item_bottomMargin)
            }
            holder.setBottomMargin(bottomMargin)
            
            // On tap, the poi goes to the listener first, then the selection is updated with the
            // same loop as setSelectedByPosition, using the list index rather than the adapter
            // position.
            holder.setItemClickListener(View.OnClickListener {
                mOnItemClickListener?.onItemClick(item?.poi)
                
                // 更新所有项的选中状态
                val postion = position - 1
                if (mItemData != null && mItemData!!.size > postion) {
                    for (i in mItemData!!.indices) {
                        if (i != postion) {
                            if (mItemData!![i].isSelected) {
                                mItemData!![i].isSelected = false
                                // The adapter row is the list index plus one because of the head,
                                // so index 0 refreshes row 1.
                                notifyItemChanged(i + 1)
                            }
                        } else {
                            mItemData!![i].isSelected = true
                            notifyItemChanged(i + 1)
                        }
                    }
                }
            })
        } else {
            (holder as SearchGuideHeadViewHolder).setData(mHeadData, isDrag, itemCount == 1)
        }
    }
    
    /**
     * Never below 1, so the head still shows with a null or empty list; the head holder receives
     * itemCount == 1 in that case.
     */
    override fun getItemCount(): Int {
        return if (mItemData != null) {
            mItemData!!.size + 1
        } else {
            1
        }
    }
    
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            HEAD_HOLDER_TYPE
        } else {
            ITEM_HOLDER_TYPE
        }
    }
    
    /**
     * Takes a list index, not an adapter position. A null list or an index past the end changes
     * nothing, while a negative index matches no entry and only clears existing selections.
     */
    fun setSelectedByPosition(position: Int) {
        if (mItemData == null || position >= mItemData!!.size) {
            return
        }
        for (i in mItemData!!.indices) {
            if (i != position) {
                if (mItemData!![i].isSelected) {
                    mItemData!![i].isSelected = false
                    notifyItemChanged(i + 1)
                }
            } else {
                mItemData!![i].isSelected = true
                notifyItemChanged(i + 1)
            }
        }
    }
    
    /**
     * Returns a pixel height. For the head, the laid-out holder at position 0 is used when it has
     * a nonzero measured height. Otherwise, and always for items, a fresh unbound holder is
     * inflated and measured, so the result reflects the default layout rather than bound data.
     */
    fun calculateItemHeight(recyclerView: RecyclerView, viewType: Int): Int {
        var height = 0
        
        if (viewType == HEAD_HOLDER_TYPE) {
            val holder = recyclerView.findViewHolderForAdapterPosition(HEAD_HOLDER_POSITION)
            height = holder?.itemView?.measuredHeight ?: 0
            
            // 如果headHolder未加载，则等比例渲染一个，取出高度
            if (height == 0) {
                val defHolder = onCreateViewHolder(recyclerView, HEAD_HOLDER_TYPE)
                // UNSPECIFIED on both axes lets the view report its natural size, unconstrained by
                // the RecyclerView's width.
                defHolder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                height = defHolder.itemView.measuredHeight
            }
        } else {
            // 等比例渲染一个ItemHolder，取出高度
            val defHolder = onCreateViewHolder(recyclerView, ITEM_HOLDER_TYPE)
            defHolder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            height = defHolder.itemView.measuredHeight
        }
        
        return height
    }
    
    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = mOnItemClickListener
    }
}
