package com.didi.sdk.business.api;

import android.app.Application;

/**
 * What SecurityReport.init is given: the application and whether this is a debug build.
 */
public final class SecurityConfig {

    private final Application application;
    private final boolean debug;

    public SecurityConfig(Application application, boolean debug) {
        this.application = application;
        this.debug = debug;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isDebug() {
        return debug;
    }
}
