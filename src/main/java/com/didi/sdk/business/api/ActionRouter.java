/*
 * Singleton that passes each action URL unchanged to BrowserNavigator, which picks an in-app page
 * or another app by the URL's scheme.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/**
 * Opens an action URL, see {@link BrowserNavigator#openUrl(Context, String)}.
 */
public final class ActionRouter {

    private static final ActionRouter instance = new ActionRouter();

    public static ActionRouter instance() {
        return instance;
    }

    public void open(Context context, String url) {
        BrowserNavigator.getInstance().openUrl(context, url);
    }
}
