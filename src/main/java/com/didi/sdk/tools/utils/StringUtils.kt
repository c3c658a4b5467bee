/*
 * Text helpers: an emptiness check, and a parser that turns brace-marked parts into coloured
 * spans.
 */
package com.didi.sdk.tools.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

object StringUtils {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    /**
     * Colours, and optionally bolds, each part of the text marked as {part}; the braces are
     * dropped. Null gives "".
     */
    @JvmStatic
    @JvmOverloads
    fun highlight(text: String?, @ColorInt color: Int, bold: Boolean = false): CharSequence {
        val out = SpannableStringBuilder()
        if (text == null) return out
        var i = 0
        while (i < text.length) {
            // Scans from i for the next '{' and then the first '}' after it. With no full pair
            // left, the rest is copied as is, braces included; for example "a{b" stays "a{b".
            val open = text.indexOf('{', i)
            val close = if (open < 0) -1 else text.indexOf('}', open + 1)
            if (close < 0) {
                out.append(text, i, text.length)
                break
            }
            out.append(text, i, open)
            val start = out.length
            // Braces do not nest. For example, "{a{b}c}" highlights "a{b" and leaves "c}" plain.
            out.append(text, open + 1, close)
            out.setSpan(ForegroundColorSpan(color), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (bold) out.setSpan(StyleSpan(Typeface.BOLD), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Resumes after the closing brace. So "x{bc}y" becomes "xbcy", with the span covering
            // "bc" at 1 to 3.
            i = close + 1
        }
        return out
    }
}
