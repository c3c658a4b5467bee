/*
 * Empty Wire message for the order-cancelled payload, numbered
 * kPushMessageTypeDriverOrderCancelledReq in PushMessageType. It has no declared fields, so
 * anything decoded into it is held as unknown fields.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Push payload: the driver's order was cancelled.
 */
public final class DriverOrderCancelledReq extends Message {

    public DriverOrderCancelledReq() {
    }

    private DriverOrderCancelledReq(Builder builder) {
        this();
        // setBuilder moves the builder's unknown fields onto the message.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DriverOrderCancelledReq> {
        public Builder() {
        }

        public Builder(DriverOrderCancelledReq message) {
            super(message);
        }

        @Override
        public DriverOrderCancelledReq build() {
            return new DriverOrderCancelledReq(this);
        }
    }
}
