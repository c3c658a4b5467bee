/*
 * Optional hook stored by SmartCall; takes no input, returns nothing.
 */
package com.didi.sdk.business.core.smartcall.api.config

interface IOpenNotification {
    /**
     * 开启通知栏悬浮提示
     */
    fun openNotification()
}
