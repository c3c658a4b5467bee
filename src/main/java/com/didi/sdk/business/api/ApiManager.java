package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app context and the activity on top, tracked through ActivityLifecycleCallbacks once
 * {@link #init(Application)} has run. Also feeds the foreground state to {@link AppStateService}.
 */
public final class ApiManager implements Application.ActivityLifecycleCallbacks {

    private static final ApiManager instance = new ApiManager();

    /**
     * Live activities, the last created or resumed at the end; each leaves when destroyed.
     */
    private final List<Activity> activities = new ArrayList<>();
    private Activity resumed;
    private int started;

    public static ApiManager getInstance() {
        return instance;
    }

    public void init(Application app) {
        started = 0;
        activities.clear();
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
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity getResumedActivity() {
        return resumed;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            AppStateService.getInstance().notifyState(AppStateServiceProvider.STATE_ACTIVE);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
        resumed = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumed == activity) {
            resumed = null;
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
        activities.remove(activity);
    }
}
