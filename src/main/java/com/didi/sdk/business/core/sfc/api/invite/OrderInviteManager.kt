/*
 * Contract for starting an invite that jumps to travel details, and for registering or
 * unregistering InviteResultListener instances; the per-call listener parameter defaults to null.
 */
package com.didi.sdk.business.core.sfc.api.invite

import com.didi.sdk.business.core.sfc.api.model.InviteParam

interface OrderInviteManager {

    /**
     * 发起邀约并跳转行程详情
     * @param param  邀约参数
     * @param listener 监听器
     */
    fun inviteAndJumpTravelDetail(param: InviteParam?, listener: InviteResultListener? = null)

    /**
     * 注册邀约结果监听器
     */
    fun registerInviteResultListener(listener: InviteResultListener)

    /**
     * 注销邀约结果监听器
     */
    fun unregisterInviteResultListener(listener: InviteResultListener)

}
