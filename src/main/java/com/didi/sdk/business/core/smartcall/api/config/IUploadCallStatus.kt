package com.didi.sdk.business.core.smartcall.api.config

/**
 * 来电状态上报；SmartCall 只保存它，不调用其成员。
 */
interface IUploadCallStatus
