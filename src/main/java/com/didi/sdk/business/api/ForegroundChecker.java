package com.didi.sdk.business.api;

import android.app.Activity;

/**
 * Whether an activity is the one resumed in the foreground, as tracked by {@link ApiManager}.
 */
public final class ForegroundChecker {

    private static final ForegroundChecker instance = new ForegroundChecker();

    public static ForegroundChecker getInstance() {
        return instance;
    }

    /**
     * False for null, and for an activity that is paused, stopped or gone.
     */
    public boolean isForeground(Activity activity) {
        return activity != null && activity == ApiManager.getInstance().getResumedActivity();
    }
}
