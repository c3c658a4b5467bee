/*
 * Turns push messages of type 990005 into calls. A message with a null body is dropped. A missing
 * permission is reported back as NO_PERMISSION through SmartCallingBiz. Otherwise the shared
 * SmartCallApi calling flag is checked and then set before handleCallRequest runs.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.wrapper.DmcMessage as DmcMsg
import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.SmartCallApi
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.tools.PermissionTools

/**
 * 接收来自服务端的呼叫请求消息
 * 接收到呼叫邀请消息后会启动呼叫通话流程。当前没有对时效性进行校验
 */

class SecurityCallDmcReceiver : DmcDiPushListener<SecurityCallEntity> {


    override fun onReceived(dmcMsg: DmcMsg<SecurityCallEntity>) {

        val security = dmcMsg.msgBody ?: return

        // 无权限时上报通话状态
        if (!PermissionTools.hasPermission()) {
            SmartCallingBiz.uploadCallStatus(security.phoneId, security.phoneType
                    , CallStatus.Status.NO_PERMISSION.value, security.oid, null)
            return
        }

        // 已在通话中则忽略本次消息
        if (SmartCallApi.getInstance().isCalling()) {
            // Nothing in this class clears the flag, so later requests are ignored for as long as
            // it stays set.
            return
        }
        // 标记为正在通话中
        SmartCallApi.getInstance().setCalling(true)
        // 启动呼叫流程
        SmartCallApi.getInstance().handleCallRequest(security)
    }

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(990005)
    }


}
