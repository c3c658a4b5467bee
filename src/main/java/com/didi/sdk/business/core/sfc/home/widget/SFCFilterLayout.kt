/*
 * A LinearLayout for the match-order filter bar; it adds no behaviour and only declares the
 * receive-click callback.
 */
package com.didi.sdk.business.core.sfc.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 顺风车匹配订单列表的筛选栏
 */
class SFCFilterLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnItemClickListener {
        fun onReceiveClick()
    }
}
