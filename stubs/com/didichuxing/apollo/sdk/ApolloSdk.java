// Stand-in for the maker's remote-toggle SDK entry com.didichuxing.apollo.sdk.ApolloSdk: reads the
// one in-memory store in Apollo.
package com.didichuxing.apollo.sdk;

public final class ApolloSdk {

    private ApolloSdk() {
    }

    public static ApolloToggle getToggle(String name) {
        return Apollo.getToggle(name);
    }

    public static ApolloToggle getToggle(String name, boolean defaultOn) {
        return Apollo.getToggle(name, defaultOn);
    }
}
