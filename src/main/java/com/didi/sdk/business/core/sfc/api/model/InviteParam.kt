package com.didi.sdk.business.core.sfc.api.model

/**
 * 邀约参数，由 OrderInviteManager 的实现读取。
 */
class InviteParam(var oid: String? = null, var travelId: String? = null, var jumpUrl: String? = null)
