/*
 * Contract that SmartCall.initialize requires: builds an ICallIngInterface from a
 * SecurityCallEntity.
 */
package com.didi.sdk.business.core.smartcall.api.config

import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity

interface ICreateSmartCallView {

    /**
     * 创建来电提醒视图
     * @param securityCallEntity
     */
    fun createSmartCallView(securityCallEntity: SecurityCallEntity): ICallIngInterface
}
