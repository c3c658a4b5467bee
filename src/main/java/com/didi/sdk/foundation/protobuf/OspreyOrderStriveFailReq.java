/*
 * Empty Wire message for the failed-grab payload, numbered
 * kPushMessageTypeOspreyOrderStriveFailReq in PushMessageType. With no declared fields, everything
 * a parse reads lands in unknown fields.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Push payload: grabbing the order failed.
 */
public final class OspreyOrderStriveFailReq extends Message {

    public OspreyOrderStriveFailReq() {
    }

    private OspreyOrderStriveFailReq(Builder builder) {
        this();
        // setBuilder carries the builder's unknown fields onto the message.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<OspreyOrderStriveFailReq> {
        public Builder() {
        }

        public Builder(OspreyOrderStriveFailReq message) {
            super(message);
        }

        @Override
        public OspreyOrderStriveFailReq build() {
            return new OspreyOrderStriveFailReq(this);
        }
    }
}
