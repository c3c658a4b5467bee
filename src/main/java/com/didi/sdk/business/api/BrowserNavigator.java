package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Opens a URL: web pages (http, https) in {@link WebPageActivity}, anything else with the app
 * that handles it (ACTION_VIEW).
 */
public final class BrowserNavigator {

    private static final BrowserNavigator instance = new BrowserNavigator();

    public static BrowserNavigator getInstance() {
        return instance;
    }

    /**
     * A URL that no installed app handles is dropped.
     */
    public void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent;
        if ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme())) {
            intent = new Intent(context, WebPageActivity.class).putExtra(WebPageActivity.EXTRA_URL, url);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("BrowserNavigator", "no activity for " + url);
        }
    }
}
