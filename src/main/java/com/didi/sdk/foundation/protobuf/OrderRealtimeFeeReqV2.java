/*
 * Empty Wire message for the real-time fee payload, numbered kPushMessageTypeOrderRealtimeFeeReqV2
 * in PushMessageType. It declares no fields, so decoded content is kept only as unknown fields.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Push payload: the order's real-time fee.
 */
public final class OrderRealtimeFeeReqV2 extends Message {

    public OrderRealtimeFeeReqV2() {
    }

    private OrderRealtimeFeeReqV2(Builder builder) {
        this();
        // Copies the builder's unknown fields into the message.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<OrderRealtimeFeeReqV2> {
        public Builder() {
        }

        public Builder(OrderRealtimeFeeReqV2 message) {
            super(message);
        }

        @Override
        public OrderRealtimeFeeReqV2 build() {
            return new OrderRealtimeFeeReqV2(this);
        }
    }
}
