package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.ApolloToggle;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * The listeners {@link ToggleService} calls with a toggle's current state and again on each change.
 */
public interface ToggleServiceProvider {

    interface OnToggleChangedListener {
        void onToggleChanged(IToggle toggle);
    }

    interface ToggleListener {
        void onToggle(ApolloToggle toggle);
    }
}
