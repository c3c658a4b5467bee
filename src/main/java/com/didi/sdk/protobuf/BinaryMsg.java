/*
 * A Wire protobuf message with five fields, tags 1 to 5. It is built either by the public
 * constructor or through Builder, whose chained setters or copy constructor gather values before
 * build() hands them to the private constructor. That constructor also passes the builder to the
 * base class through setBuilder. Fields never set stay null on the message. The DEFAULT_ constants
 * hold zero, empty bytes or empty strings, matching each field's type.
 */
package com.didi.sdk.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * An upstream message over the push channel: type, payload and the city it is sent from.
 */
public final class BinaryMsg extends Message {

    /**
     * Boxed types so that a field can be null, which is distinct from holding zero.
     */
    public static final Integer DEFAULT_TYPE = 0;
    public static final ByteString DEFAULT_PAYLOAD = ByteString.EMPTY;
    public static final Long DEFAULT_CITY_ID = 0L;
    public static final String DEFAULT_LOCATION_COUNTRY = "";
    public static final String DEFAULT_LOCATION_CITYID = "";

    /**
     * The tag numbers fix each field's identity on the wire; renumbering one stops the other side
     * from decoding it.
     */
    @ProtoField(tag = 1, type = INT32)
    public final Integer type;
    @ProtoField(tag = 2, type = BYTES)
    public final ByteString payload;
    /**
     * city_id is a number and location_cityid is a string; each is carried separately and neither
     * is derived from the other here.
     */
    @ProtoField(tag = 3, type = INT64)
    public final Long city_id;
    @ProtoField(tag = 4, type = STRING)
    public final String location_country;
    @ProtoField(tag = 5, type = STRING)
    public final String location_cityid;

    /**
     * Takes every value as given, nulls included; no DEFAULT_ constant is substituted here.
     */
    public BinaryMsg(Integer type, ByteString payload, Long city_id, String location_country, String location_cityid) {
        this.type = type;
        this.payload = payload;
        this.city_id = city_id;
        this.location_country = location_country;
        this.location_cityid = location_cityid;
    }

    private BinaryMsg(Builder builder) {
        this(builder.type, builder.payload, builder.city_id, builder.location_country, builder.location_cityid);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<BinaryMsg> {
        public Integer type;
        public ByteString payload;
        public Long city_id;
        public String location_country;
        public String location_cityid;

        public Builder() {
        }

        public Builder(BinaryMsg message) {
            super(message);
            // A null message still reaches super, then leaves every field null, giving an empty
            // builder.
            if (message == null) return;
            this.type = message.type;
            this.payload = message.payload;
            this.city_id = message.city_id;
            this.location_country = message.location_country;
            this.location_cityid = message.location_cityid;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder payload(ByteString payload) {
            this.payload = payload;
            return this;
        }

        public Builder city_id(Long city_id) {
            this.city_id = city_id;
            return this;
        }

        public Builder location_country(String location_country) {
            this.location_country = location_country;
            return this;
        }

        public Builder location_cityid(String location_cityid) {
            this.location_cityid = location_cityid;
            return this;
        }

        @Override
        public BinaryMsg build() {
            // Builds from the builder's current values, so later setter calls do not change a
            // message already built.
            return new BinaryMsg(this);
        }
    }
}
