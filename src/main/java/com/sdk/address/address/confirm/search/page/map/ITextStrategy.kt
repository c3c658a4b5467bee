/*
 * Pluggable strategy that maps an input string to a transformed output string.
 */
package com.sdk.address.address.confirm.search.page.map

/**
 * 文本转换接口
 */
interface ITextStrategy {
    fun transform(text: String): String
}
