/*
 * Base holder for the city-selection list rows: ItemData pairs an Int type with an untyped payload
 * that each subclass casts for itself.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.holder

import android.view.View
import com.didi.sdk.tools.widgets.recyclerview.BaseRecyclerViewHolder

abstract class BaseViewHolder(itemView: View) :
    BaseRecyclerViewHolder<BaseViewHolder.ItemData>(itemView) {

    /**
     * item类型
     */
    interface ItemData {
        fun getType(): Int
        fun getData(): Any?
    }
}
