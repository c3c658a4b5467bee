/*
 * Null-or-empty check for text, the same test as StringUtils.isEmpty.
 */
package com.didi.sdk.tools.utils

object TextUtil {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()
}
