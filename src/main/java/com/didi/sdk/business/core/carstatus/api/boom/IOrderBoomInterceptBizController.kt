/*
 * Declares a controller that reports whether an order interception has already happened and
 * accepts a dialog listener, which may be null. Button clicks reach the listener as a type and a
 * Bundle.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

interface IOrderBoomInterceptBizController {

    companion object {
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }

    /**
     * 代理拦截弹窗监听
     */
    fun proxyInterceptDialogListener(listener: OnDialogListener?)

    /**
     * 是否已经触发过拦截
     */
    fun isIntercepted(): Boolean


    /**
     * 拦截弹窗监听
     */
    interface OnDialogListener {
        fun onButtonClick(type: Int, bundle: Bundle)
    }
}
