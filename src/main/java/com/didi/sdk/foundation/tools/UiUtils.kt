package com.didi.sdk.foundation.tools

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import context.AppContext

object UiUtils {

    @JvmStatic
    fun getDimension(@DimenRes id: Int): Float = AppContext.getContext().resources.getDimension(id)

    /**
     * Fills the drawable with the gradient of the given colours ("#RRGGBB" strings; unparsable ones
     * are skipped, a single one is a solid fill) and rounds the corners top-left, top-right,
     * bottom-right, bottom-left.
     */
    @JvmStatic
    fun applyGradient(drawable: GradientDrawable, colors: List<String>?, orientation: GradientDrawable.Orientation,
                      tl: Float, tr: Float, br: Float, bl: Float): Drawable {
        val parsed = colors.orEmpty().mapNotNull { runCatching { Color.parseColor(it) }.getOrNull() }
        val ints = if (parsed.size == 1) intArrayOf(parsed[0], parsed[0]) else parsed.toIntArray()
        if (ints.isNotEmpty()) drawable.colors = ints
        drawable.orientation = orientation
        drawable.cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        return drawable
    }

    @JvmStatic
    fun applyTwoColorGradient(drawable: GradientDrawable, startColor: Int, endColor: Int,
                              orientation: GradientDrawable.Orientation,
                              tl: Float, tr: Float, br: Float, bl: Float): Drawable {
        drawable.colors = intArrayOf(startColor, endColor)
        drawable.orientation = orientation
        drawable.cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        return drawable
    }

    /** The colour the string names, or the colour resource when it is null or unparsable. */
    @JvmStatic
    fun parseColor(color: String?, @ColorRes defaultRes: Int): Int =
        runCatching { Color.parseColor(color) }.getOrElse { ContextCompat.getColor(AppContext.getContext(), defaultRes) }
}
