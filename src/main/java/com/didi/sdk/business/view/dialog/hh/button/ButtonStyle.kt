package com.didi.sdk.business.view.dialog.hh.button

import android.graphics.Color
import android.widget.TextView
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.tools.applyStyle

/**
 * 高亮
 */
fun TextView.highlightButton() {
    // 设置背景
    this.applyStyle(
        R.drawable.hh_shape_bg_btn_highlight,
        true,
        3
    )
    // 设置文字颜色
    setTextColor(Color.WHITE);

}

/**
 * 正常状态
 */
fun TextView.normalButton() {
    // 设置背景
    this.applyStyle(
        R.drawable.hh_shape_bg_btn_normal,
        true,
        3
    )
    // 设置文字颜色
    setTextColor(Color.BLACK);
}
