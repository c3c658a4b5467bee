/*
 * Empty Wire message for the new-order payload, the kind that PushMessageType numbers as
 * kPushMessageTypeDriverNewOrderComingReq. It declares no fields, so parsed content survives only
 * as unknown fields.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Push payload: a new order is coming to the driver.
 */
public final class DriverNewOrderComingReq extends Message {

    public DriverNewOrderComingReq() {
    }

    private DriverNewOrderComingReq(Builder builder) {
        this();
        // Copies the builder's unknown fields into the message.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DriverNewOrderComingReq> {
        public Builder() {
        }

        public Builder(DriverNewOrderComingReq message) {
            super(message);
        }

        @Override
        public DriverNewOrderComingReq build() {
            return new DriverNewOrderComingReq(this);
        }
    }
}
