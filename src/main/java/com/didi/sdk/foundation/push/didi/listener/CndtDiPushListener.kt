/*
 * Binds a push listener to the kMsgTypeCdntSvrDownReq message type, whose body is decoded as
 * CdntSvrDownReq; all three overrides are final, so subclasses cannot change this binding.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.CdntSvrDownReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class CndtDiPushListener : AbsNormalDiPushListener<CdntSvrDownReq>() {

    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeCdntSvrDownReq
    }

    /**
     * Unlike OrderFeeDiPushListener, no inner PushMessageType is named for this message type.
     */
    final override fun getPayloadTypeEnum(): PushMessageType? {
        return null
    }

    final override fun getPayloadMsgTypeClazz(): Class<CdntSvrDownReq> {
        return CdntSvrDownReq::class.java
    }

}
