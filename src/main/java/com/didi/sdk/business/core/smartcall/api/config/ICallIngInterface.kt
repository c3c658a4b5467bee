package com.didi.sdk.business.core.smartcall.api.config

/**
 * 通话中视图，由 ICreateSmartCallView 创建。
 */
interface ICallIngInterface
