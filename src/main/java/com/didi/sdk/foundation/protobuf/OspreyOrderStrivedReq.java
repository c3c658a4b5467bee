/*
 * Empty Wire message for the grabbable-order payload, numbered
 * kPushMessageTypeOspreyOrderStrivedReq in PushMessageType. It declares no fields, so decoded
 * content remains only as unknown fields.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Push payload: an order open to grab.
 */
public final class OspreyOrderStrivedReq extends Message {

    public OspreyOrderStrivedReq() {
    }

    private OspreyOrderStrivedReq(Builder builder) {
        this();
        // Copies the builder's unknown fields into the message.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<OspreyOrderStrivedReq> {
        public Builder() {
        }

        public Builder(OspreyOrderStrivedReq message) {
            super(message);
        }

        @Override
        public OspreyOrderStrivedReq build() {
            return new OspreyOrderStrivedReq(this);
        }
    }
}
