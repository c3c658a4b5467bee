/*
 * Extensions on a nullable TextView that set text and visibility only when the given string is
 * neither null nor blank; a null receiver does nothing.
 */
package com.kf.universal.pay.onecar.util

import android.view.View
import android.widget.TextView

/**
 * TextView为空时，不进行赋值
 * some : 如果赋值不为空，则返回true，否则返回false
 * none : receiver 为null时，返回false
 */
fun TextView?.setNotNullOrBlank(str: CharSequence?): Boolean {
    if (this == null) return false
    return when {
        str.isNullOrBlank() -> false
        else -> {
            setText(str); true
        }
    }
}

fun TextView?.notNullOrBlankToVisible(str: CharSequence?, predicate: ((tv: TextView, str: CharSequence) -> Boolean)? = null): Boolean {
    if (this == null) return false
    return when {
        str.isNullOrBlank() -> {
            // GONE removes the view from layout, unlike INVISIBLE in visibleOrInvisible.
            visibility = View.GONE;
            false
        }
        // When the predicate returns true it has handled the text and this branch only shows the
        // view; false falls through to set the text.
        predicate != null && predicate(this, str) -> {
            visibility = View.VISIBLE;
            true
        }
        else -> {
            text = str;
            visibility = View.VISIBLE;
            true
        }
    }
}

fun TextView?.setTextOrDefault(str: CharSequence?, def: CharSequence) {
    this?.text = if (str.isNullOrBlank()) def else str
}

/**
 * 不为空且非空白时设置Text并可见，不剔除空格
 * 为空或空白时设为INVISIBLE
 */
fun TextView?.visibleOrInvisible(str: CharSequence?) {
    if (this == null) return
    when {
        str.isNullOrBlank() -> visibility = View.INVISIBLE
        else -> {
            text = str; visibility = View.VISIBLE
        }
    }
}
