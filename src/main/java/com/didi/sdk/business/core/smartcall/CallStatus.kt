/*
 * Holds the call-status codes sent to the server; one code is defined.
 */
package com.didi.sdk.business.core.smartcall

/**
 * 来电状态：上报给服务端的状态码。
 */
object CallStatus {

    enum class Status(val value: Int) {
        /** 无权限展示来电提醒 */
        NO_PERMISSION(1)
    }
}
