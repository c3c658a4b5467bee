/*
 * Empty Wire message for the successful-grab payload, numbered
 * kPushMessageTypeOspreyOrderStriveSuccReq in PushMessageType. With no declared fields, everything
 * a parse reads is kept as unknown fields.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Push payload: grabbing the order succeeded.
 */
public final class OspreyOrderStriveSuccReq extends Message {

    public OspreyOrderStriveSuccReq() {
    }

    private OspreyOrderStriveSuccReq(Builder builder) {
        this();
        // setBuilder carries the builder's unknown fields onto the message.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<OspreyOrderStriveSuccReq> {
        public Builder() {
        }

        public Builder(OspreyOrderStriveSuccReq message) {
            super(message);
        }

        @Override
        public OspreyOrderStriveSuccReq build() {
            return new OspreyOrderStriveSuccReq(this);
        }
    }
}
