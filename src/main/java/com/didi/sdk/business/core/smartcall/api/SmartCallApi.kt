/*
 * Keeps a flag for whether a call view is up, and hands each call request to the view factory from
 * SmartCall.
 */
package com.didi.sdk.business.core.smartcall.api

import com.didi.sdk.business.core.smartcall.api.config.SmartCall
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity

/**
 * 来电提醒入口：记录是否正在通话，并用 SmartCall 配置的视图工厂展示来电。
 */
object SmartCallApi {

    @JvmStatic
    fun getInstance() = SmartCallApi

    /**
     * Volatile, so a write on one thread is seen by reads on other threads.
     */
    @Volatile
    private var calling = false

    fun isCalling() = calling

    /** 通话视图结束时置回 false。 */
    fun setCalling(calling: Boolean) {
        this.calling = calling
    }

    /**
     * 展示来电提醒视图；未配置视图工厂（SmartCall 未初始化）时无法展示，通话标记随即清除。
     */
    fun handleCallRequest(entity: SecurityCallEntity) {
        val view = SmartCall.getSmartView()
        // Nothing in this method sets calling to true; it only clears the flag here.
        if (view == null) {
            calling = false
            return
        }
        view.createSmartCallView(entity)
    }
}
