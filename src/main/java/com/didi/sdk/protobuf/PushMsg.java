/*
 * A Wire protobuf message with three fields, tags 1 to 3. Builder gathers values by chained
 * setters or copies them from an existing message, and build() passes them through the private
 * constructor, which also gives the builder to setBuilder. Fields never set stay null. The
 * DEFAULT_ constants hold zero and empty bytes for the matching fields.
 */
package com.didi.sdk.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.INT64;

/**
 * The envelope of an app push (kMsgTypeAppPushMessageReq): its push id, the payload's PushMessageType value and the payload.
 */
public final class PushMsg extends Message {

    public static final Long DEFAULT_P_ID = 0L;
    public static final Integer DEFAULT_TYPE = 0;
    public static final ByteString DEFAULT_PAYLOAD = ByteString.EMPTY;

    /**
     * The tag numbers fix each field's identity on the wire; changing one breaks decoding by the
     * other side.
     */
    @ProtoField(tag = 1, type = INT64)
    public final Long p_id;
    @ProtoField(tag = 2, type = INT32)
    public final Integer type;
    @ProtoField(tag = 3, type = BYTES)
    public final ByteString payload;

    /**
     * Stores the values as given, nulls included, without falling back on the DEFAULT_ constants.
     */
    public PushMsg(Long p_id, Integer type, ByteString payload) {
        this.p_id = p_id;
        this.type = type;
        this.payload = payload;
    }

    private PushMsg(Builder builder) {
        this(builder.p_id, builder.type, builder.payload);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<PushMsg> {
        public Long p_id;
        public Integer type;
        public ByteString payload;

        public Builder() {
        }

        public Builder(PushMsg message) {
            super(message);
            // A null message gives an empty builder with all three fields null.
            if (message == null) return;
            this.p_id = message.p_id;
            this.type = message.type;
            this.payload = message.payload;
        }

        public Builder p_id(Long p_id) {
            this.p_id = p_id;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder payload(ByteString payload) {
            this.payload = payload;
            return this;
        }

        @Override
        public PushMsg build() {
            return new PushMsg(this);
        }
    }
}
