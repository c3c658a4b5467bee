/*
 * Shows short toasts on the application context from ApiManager, so no activity is needed.
 */
package com.didi.sdk.business.api;

import android.widget.Toast;

/**
 * Short toasts on the app context.
 */
public final class ToastManager {

    private static final ToastManager instance = new ToastManager();

    public static ToastManager getInstance() {
        return instance;
    }

    public void show(String text) {
        // Toast.show needs a thread with a Looper, such as the main thread.
        Toast.makeText(ApiManager.getInstance().getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
