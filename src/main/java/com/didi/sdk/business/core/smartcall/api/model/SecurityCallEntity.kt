/*
 * The fields of a call-reminder request; all three are nullable, so the message may leave out any
 * of them.
 */
package com.didi.sdk.business.core.smartcall.api.model

/**
 * 来电提醒请求：DMC 消息体（Gson 解析）。
 */
class SecurityCallEntity {
    var phoneId: String? = null
    var phoneType: Int? = null
    var oid: String? = null
}
