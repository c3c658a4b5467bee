/*
 * Keeps one process-wide application Context. init stores it and getContext returns it, which
 * yields null until init has been called with a non-null context.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;

public class AssistantContext {

    private static volatile Context appContext;

    public static Context getContext() {
        return appContext;
    }

    public static void init(Context context) {
        if (context != null) {
            // Storing the application context instead of the one passed in keeps an Activity from
            // being held by this static field; a null argument is ignored and keeps the earlier
            // value.
            appContext = context.getApplicationContext();
        }
    }
}
