/*
 * Process-wide holder for three smart-call hooks: initialize copies them from a SmartCallConfig,
 * and the getters return the last stored values, which are null before initialize.
 */
package com.didi.sdk.business.core.smartcall.api.config

object SmartCall {

    @JvmStatic
    fun getInstance() = SmartCall

    private var mCreateSmartCallView: ICreateSmartCallView? = null
    private var mOpenNotification: IOpenNotification? = null
    private var mUploadCallStatus: IUploadCallStatus? = null

    fun getSmartView() = mCreateSmartCallView
    fun getOpenNotification() = mOpenNotification
    fun getCallStatus() = mUploadCallStatus

    fun initialize(config: SmartCallConfig) {
        // Throws before any assignment, so a rejected config leaves earlier hooks unchanged.
        config.mCreateSmartCallView ?: throw IllegalArgumentException("[来电提醒]: 请提供View！")
        mCreateSmartCallView = config.mCreateSmartCallView
        mUploadCallStatus = config.mUploadCallStatus
        mOpenNotification = config.mOpenNotification
    }
}
