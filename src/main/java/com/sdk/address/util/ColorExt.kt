/*
 * Checks that a color string is exactly #RRGGBB or #AARRGGBB hex, then applies it to a drawable
 * fill, a drawable stroke or text color; any other input leaves the target unchanged.
 */
package com.sdk.address.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

fun <T : GradientDrawable> T.setColor(color: String?) {
    val ret = parseColor(color)
    // This is checked again because the fallback -1 from parseColor is also the value of opaque
    // white, so the returned number alone cannot show a failure.
    if (matchColor(color)) {
        this@setColor.setColor(ret)
    }
}

fun <T : GradientDrawable> T.setStrokeColor(width: Int, color: String?) {
    val ret = parseColor(color)
    if (matchColor(color)) {
        setStroke(width, ret)
    }
}

fun <T : TextView> T.setTColor(color: String?) {
    val ret = parseColor(color)
    if (matchColor(color)) {
        this@setTColor.setTextColor(ret)
    }
}

// Returns -1 when the string is not a valid hex color
fun parseColor(color: String?): Int {
    var ret = -1
    tryCatch {
        if (matchColor(color))
            ret = Color.parseColor(color)
    }
    return ret
}

fun tryCatch(block: () -> Unit) {
    try {
        block.invoke()
    } catch (e: Exception) {
    }
}

fun matchColor(color: String?): Boolean {
    // The anchors make the whole string match, so "#FF0000" and "#80FF0000" pass, while "#F00" and
    // null fail.
    return color != null && ("^#([0-9a-fA-F]{6})$".toRegex().containsMatchIn(color)
            || "^#([0-9a-fA-F]{8})$".toRegex().containsMatchIn(color))
}
