/*
 * String helpers that return null instead of throwing.
 */
package com.didi.sdk.tools.utils.ktx

import java.util.Locale

/**
 * 安全类型转换
 */
fun String?.toSafeInt(): Int? {
    return try {
        // Out-of-range text such as "3000000000" is caught and gives null.
        this?.toInt()
    } catch (e: Throwable) {
        null
    }
}

fun String?.safeFormat(vararg params: Any?): String? {
    return try {
        // A mismatch such as "%d" with a String argument gives null.
        String.format(Locale.getDefault(), this ?: "", *params)
    } catch (e: Throwable) {
        null
    }
}
