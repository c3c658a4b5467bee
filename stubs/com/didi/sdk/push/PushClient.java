// Stand-in for the push SDK's client (com.didi.sdk.push): holds the option (the token) the
// connection was started with.
package com.didi.sdk.push;

public final class PushClient {

    public static final class Option {
        public volatile String token = "";
    }

    private static final PushClient client = new PushClient();

    public final Option option = new Option();

    public static PushClient getClient() {
        return client;
    }
}
