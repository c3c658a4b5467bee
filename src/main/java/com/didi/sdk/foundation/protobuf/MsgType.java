package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * Types of the frames carried by the push long connection.
 */
public enum MsgType implements ProtoEnum {
    kMsgTypeCdntSvrDownReq(257),
    kMsgTypeAppPushMessageReq(768);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
