package com.didi.sdk.business.api;

import android.content.Context;

/**
 * Keeps the config ApiLogger was last set up with in this process, so a second set-up reuses it.
 */
public final class LogConfigProvider {

    private static final LogConfigProvider instance = new LogConfigProvider();

    private volatile LogConfig cached;

    public static LogConfigProvider getInstance() {
        return instance;
    }

    /** The saved config, or null when ApiLogger has not been set up yet. */
    public LogConfig getCachedConfig(Context context) {
        return cached;
    }

    void save(LogConfig config) {
        cached = config;
    }
}
