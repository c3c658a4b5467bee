// Stand-in for React Native's com.facebook.react.bridge.ReactApplicationContext.
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context base) {
        // React Native's constructor wraps context.getApplicationContext(); this stub wraps the
        // given context itself.
        super(base);
    }
}
