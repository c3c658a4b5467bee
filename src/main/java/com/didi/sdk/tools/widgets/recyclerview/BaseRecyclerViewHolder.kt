/*
 * Base holder for one item type; subclasses fill itemView in bind and must accept null data.
 */
package com.didi.sdk.tools.widgets.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(itemData: T?, position: Int)
}
