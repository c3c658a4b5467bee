package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The app context and the activity on top, tracked through ActivityLifecycleCallbacks once
 * {@link #init(Application)} has run. Also feeds the foreground state to {@link AppStateService}.
 */
public final class ApiManager implements Application.ActivityLifecycleCallbacks {

    private static final ApiManager instance = new ApiManager();

    private WeakReference<Activity> top = new WeakReference<>(null);
    private WeakReference<Activity> resumed = new WeakReference<>(null);
    private int started;

    public static ApiManager getInstance() {
        return instance;
    }

    public void init(Application app) {
        started = 0;
        app.registerActivityLifecycleCallbacks(this);
    }

    public Context getAppContext() {
        return context.AppContext.getContext();
    }

    public Context getContext() {
        return getAppContext();
    }

    /**
     * The last created or resumed activity that is not yet destroyed; null when there is none.
     */
    public Activity getTopActivity() {
        return top.get();
    }

    Activity getResumedActivity() {
        return resumed.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            AppStateService.getInstance().notifyState(AppStateServiceProvider.STATE_ACTIVE);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        top = new WeakReference<>(activity);
        resumed = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            AppStateService.getInstance().notifyState(AppStateServiceProvider.STATE_INACTIVE);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (top.get() == activity) {
            top = new WeakReference<>(null);
        }
    }
}
