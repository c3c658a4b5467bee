// Stand-in for the app maker's React Native fork class com.facebook.react.runtime.DRNReactHostDelegate
// (a ReactHost that tracks whether its base bundle is loaded). No JavaScript runs: start() builds the
// context with the packages' native modules on the main looper and tells the listeners.
package com.facebook.react.runtime;

import android.content.Context;

import com.facebook.react.ReactHost;
import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.devsupport.interfaces.DevSupportManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class DRNReactHostDelegate implements ReactHost {
    public final AtomicBoolean mBaseBundleLoad = new AtomicBoolean(false);
    private final ReactInstanceManager engine;

    public DRNReactHostDelegate(Context context, List<ReactPackage> packages) {
        engine = new ReactInstanceManager(context, packages);
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        engine.addReactInstanceEventListener(listener);
    }

    public void start() {
        engine.createReactContextInBackground();
    }

    public DevSupportManager getDevSupportManager() {
        return engine.getDevSupportManager();
    }

    public ReactContext getCurrentReactContext() {
        return engine.getCurrentReactContext();
    }
}
