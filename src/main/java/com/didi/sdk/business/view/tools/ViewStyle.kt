package com.didi.sdk.business.view.tools

import android.graphics.Typeface
import android.text.TextUtils
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Styles a text button: its background drawable, bold text when [bold], and at most [maxLines]
 * lines, cut with an ellipsis.
 */
fun TextView.applyStyle(@DrawableRes background: Int, bold: Boolean, maxLines: Int) {
    setBackgroundResource(background)
    typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    this.maxLines = maxLines
    ellipsize = TextUtils.TruncateAt.END
}
