/*
 * Exposes app, device, user and location details through one lazily created instance that forwards
 * each getter to the AppInfoProvider implementation returned by the ServiceLoader lookup. The
 * first getInstance call triggers the holder's class initialization, which runs the constructor
 * and the lookup once for the process. If the lookup yields null, every getter returns a fallback
 * instead of throwing: null for objects, 0 for numbers and false for isDebug.
 */
package com.didi.sdk.business.api.appinfo;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.ServiceLoader;

public final class AppInfo implements AppInfoProvider {

    /**
     * Holder idiom: the JVM initializes this nested class only on first access to instance, and
     * only once, so concurrent first calls share one AppInfo without explicit locking.
     */
    private static final class SingletonHolder {

        static final AppInfo instance = new AppInfo();
    }

    /**
     * Final and set once in the constructor, so a provider registered after the first getInstance
     * call is never seen.
     */
    private final AppInfoProvider delegate;

    private AppInfo() {
        delegate = ServiceLoader.load(AppInfoProvider.class).get();
    }

    public static final AppInfo getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public final Context getContext() {
        return null != delegate ? delegate.getContext() : null;
    }

    @Override
    public final String getAppId() {
        return null != delegate ? delegate.getAppId() : null;
    }

    @Override
    public final String getLanguage() {
        return null != delegate ? delegate.getLanguage() : null;
    }

    @Override
    public final String getChannel() {
        return null != delegate ? delegate.getChannel() : null;
    }

    @Override
    public final String getDeviceId() {
        return null != delegate ? delegate.getDeviceId() : null;
    }

    @Override
    public final String getVersionName() {
        return null != delegate ? delegate.getVersionName() : null;
    }

    @Override
    public final int getCityId() {
        // A missing delegate yields 0, which callers cannot tell apart from a provider that really
        // reports city 0.
        return null != delegate ? delegate.getCityId() : 0;
    }

    @Override
    public final String getUserId() {
        return null != delegate ? delegate.getUserId() : null;
    }

    @Override
    public final Activity getTopActivity() {
        return null != delegate ? delegate.getTopActivity() : null;
    }

    @Override
    public final Activity getCurrentActivity() {
        return null != delegate ? delegate.getCurrentActivity() : null;
    }

    @Override
    public final String getSessionId() {
        return null != delegate ? delegate.getSessionId() : null;
    }

    @Override
    public final boolean isDebug() {
        // Short-circuit: with no delegate this is false without calling anything, so debug
        // behaviour is off by default.
        return null != delegate && delegate.isDebug();
    }

    @Override
    public final double getLongitude() {
        // Fallback is 0.0 for both coordinates, a valid point, so callers should check the
        // delegate's presence through other values if that matters.
        return null != delegate ? delegate.getLongitude() : 0;
    }

    @Override
    public final double getLatitude() {
        return null != delegate ? delegate.getLatitude() : 0;
    }

    @Override
    public final int getVersionCode() {
        return null != delegate ? delegate.getVersionCode() : 0;
    }

    @Override
    public final String getModel() {
        return null != delegate ? delegate.getModel() : null;
    }

    @Override
    public final String getOsVersion() {
        return null != delegate ? delegate.getOsVersion() : null;
    }

    @Override
    public final String getCountry() {
        return null != delegate ? delegate.getCountry() : null;
    }

    @Override
    public final LocationInfo getLocation() {
        return null != delegate ? delegate.getLocation() : null;
    }
}
