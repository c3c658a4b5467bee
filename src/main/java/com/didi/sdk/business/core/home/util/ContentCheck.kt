package com.didi.sdk.business.core.home.util

/**
 * 判断信息是否为空
 */
fun contentIllegal(content: String?) = content.isNullOrEmpty() || content == "null" || content == "[]"
