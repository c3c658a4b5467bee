/*
 * Empty Wire message for the coordinator server's push frame: it declares no fields, so whatever a
 * parse reads is kept only as unknown fields.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Push from the coordinator server (kMsgTypeCdntSvrDownReq).
 */
public final class CdntSvrDownReq extends Message {

    public CdntSvrDownReq() {
    }

    private CdntSvrDownReq(Builder builder) {
        this();
        // setBuilder carries those unknown fields over from the builder into the new message.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<CdntSvrDownReq> {
        public Builder() {
        }

        public Builder(CdntSvrDownReq message) {
            super(message);
        }

        @Override
        public CdntSvrDownReq build() {
            return new CdntSvrDownReq(this);
        }
    }
}
