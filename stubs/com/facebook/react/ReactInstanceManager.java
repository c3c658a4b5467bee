// Stand-in for React Native's com.facebook.react.ReactInstanceManager (the bridge engine). No
// JavaScript runs: creating the context builds a ReactApplicationContext with the packages' native
// modules on the main looper and tells the listeners.
package com.facebook.react;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.devsupport.interfaces.DevSupportManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactInstanceManager {
    private final Context context;
    private final List<ReactPackage> packages;
    private final List<ReactInstanceEventListener> listeners = new CopyOnWriteArrayList<>();
    private final DevSupportManager devSupportManager = new DevSupportManager() { };
    private volatile ReactContext currentReactContext;

    public ReactInstanceManager(Context context, List<ReactPackage> packages) {
        this.context = context;
        this.packages = new ArrayList<>(packages);
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public DevSupportManager getDevSupportManager() {
        return devSupportManager;
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.add(listener);
    }

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Unlike React Native, which refuses a second call and points to
     * recreateReactContextInBackground, this stub builds a fresh context on every call and
     * replaces the current one.
     */
    public void createReactContextInBackground() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ReactApplicationContext reactContext = new ReactApplicationContext(context);
            for (ReactPackage p : packages) {
                reactContext.addNativeModules(p.createNativeModules(reactContext));
            }
            currentReactContext = reactContext;
            for (ReactInstanceEventListener l : listeners) {
                l.onReactContextInitialized(reactContext);
            }
        });
    }
}
