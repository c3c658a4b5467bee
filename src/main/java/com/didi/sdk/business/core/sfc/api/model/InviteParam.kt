package com.didi.sdk.business.core.sfc.api.model

/**
 * 邀约参数，由 OrderInviteManager 的实现读取。
 */
class InviteParam
