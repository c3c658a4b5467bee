/*
 * Converts dp and sp values to pixels using the system display metrics, and builds a scrolling
 * number's starting string by stepping each digit back one.
 */
package com.kf.universal.pay.onecar.util

import android.content.res.Resources

/**
 * 存一份密度，方便多次调用
 */
val density: Float by lazy { Resources.getSystem().displayMetrics.density }
val scale: Float by lazy { Resources.getSystem().displayMetrics.scaledDensity }

/**
 * 将dp转成对应pixels
 *
 * 注意：
 * 使用系统的[Resources.getSystem]来获取当前系统密度
 */
fun <T : Number> T.dpToPx(): Int = dpToPxFloat().toInt()

@Suppress("ReturnCount")
fun <T : Number> T.dpToPxFloat(): Float {
    // Zero stays zero rather than becoming 0.5 from the rounding offset.
    if (toFloat() == 0F) return 0F

    // 计算由dp转化到pixel
    return toFloat() * density + 0.5f
}

/**
 * 将sp转成对应pixels
 */
inline fun <reified T : Number> T.spToPx(): Int = (toFloat() * scale + 0.5f).toInt()

/**
 * 第一个滚动数字串的初始化字符串
 * 做的事情：
 * 1、将小数位、整数位进行单独处理
 * 2、将每位数字减一（0变为9）
 * 3、最终形成初始化数字串，例如：原始7.9，现在6.8
 * @param numStr item string
 * @return 初始化数字，item实际展示效果
 */
fun getInitScrollNumStr(numStr: String): String {
    val allList = numStr.split(".")

    val intPart = getInitNumGroupStr(allList[0])
    // Throws NumberFormatException when the integer part yields no digits, e.g. ".5" or "a1".
    if (intPart.isBlank()) throw NumberFormatException()

    val flagPart = if (allList.size > 1) getInitNumGroupStr(allList[1]) else ""
    return if (flagPart.isNotBlank()) "$intPart.$flagPart" else intPart
}

/**
 * 配合[getInitScrollNumStr]使用，处理整数或小数部分
 * 遇到非数字字符时停止，返回已处理的部分
 */
private fun getInitNumGroupStr(groupStr: String?): String {
    if (groupStr.isNullOrBlank()) {
        return ""
    }

    var result = ""
    try {
        for (i in 0 until groupStr.length) {
            // (d + 9) % 10 steps each digit back one with 0 wrapping to 9, so "30" becomes "29"; a
            // non-digit throws and ends the loop, keeping earlier digits.
            result += (groupStr.subSequence(i, i + 1).toString().toInt() + 9) % 10
        }
    } catch (e: NumberFormatException) {
    }
    return result
}
