/*
 * Base for pay pushes: frames of kMsgTypeAppPushMessageReq whose PushMsg type is
 * kPushMessageTypeDriverMsgPayReq are parsed as DriverMsgPayReq and handed to onReceived. The
 * final overrides keep subclasses from changing which frames match.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * Final overrides fix the pay push: subclasses only handle the decoded DriverMsgPayReq.
 */
abstract class PayDiPushListener : AbsNormalDiPushListener<DriverMsgPayReq>() {
    final override fun getMsgTypeEnum(): MsgType = MsgType.kMsgTypeAppPushMessageReq
    final override fun getPayloadTypeEnum(): PushMessageType = PushMessageType.kPushMessageTypeDriverMsgPayReq
    final override fun getPayloadMsgTypeClazz(): Class<DriverMsgPayReq> = DriverMsgPayReq::class.java
}
