// Stand-in for React Native's com.facebook.react.bridge.CatalystInstance. No JavaScript runs: loading a
// script only records its source URL.
package com.facebook.react.bridge;

import android.content.res.AssetManager;

public class CatalystInstance {
    private String sourceURL;

    public void loadScriptFromAssets(AssetManager assetManager, String assetURL, boolean loadSynchronously) {
        sourceURL = assetURL;
    }

    public String getSourceURL() {
        return sourceURL;
    }
}
