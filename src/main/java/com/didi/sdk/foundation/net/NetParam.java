package com.didi.sdk.foundation.net;

/**
 * The older name of a request, built and sent as a Request2.
 */
public class NetParam extends Request2 {

    NetParam(Builder builder) {
        super(builder);
    }

    public static class Builder extends Request2.Builder {
        @Override
        public NetParam build() {
            return new NetParam(this);
        }
    }
}
