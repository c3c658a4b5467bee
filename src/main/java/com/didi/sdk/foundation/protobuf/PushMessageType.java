/*
 * Numbers the payload kinds inside a PushMsg envelope. AbsNormalDiPushListener compares
 * PushMsg.type with getValue() to decide whether a frame carries its payload. The values run
 * consecutively from 4096 for UnifyReq to 4103 for DriverMsgPayReq.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * Types of the payload an app push (PushMsg) carries.
 */
public enum PushMessageType implements ProtoEnum {
    kPushMessageTypeUnifyReq(4096),
    kPushMessageTypeOrderRealtimeFeeReqV2(4097),
    kPushMessageTypeDriverNewOrderComingReq(4098),
    kPushMessageTypeDriverOrderCancelledReq(4099),
    kPushMessageTypeOspreyOrderStrivedReq(4100),
    kPushMessageTypeOspreyOrderStriveFailReq(4101),
    kPushMessageTypeOspreyOrderStriveSuccReq(4102),
    kPushMessageTypeDriverMsgPayReq(4103);

    private final int value;

    PushMessageType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
