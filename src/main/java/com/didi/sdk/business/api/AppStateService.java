package com.didi.sdk.business.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered listeners when the app enters or leaves the foreground; the state comes
 * from the activity callbacks {@link ApiManager} receives.
 */
public final class AppStateService implements AppStateServiceProvider {

    private static final AppStateService instance = new AppStateService();

    private final List<ForegroundStateChangeListener> listeners = new CopyOnWriteArrayList<>();

    public static AppStateService getInstance() {
        return instance;
    }

    @Override
    public void addForegroundStateChangeListener(ForegroundStateChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeForegroundStateChangeListener(ForegroundStateChangeListener listener) {
        listeners.remove(listener);
    }

    void notifyState(int state) {
        for (ForegroundStateChangeListener l : listeners) {
            l.onForegroundStateChanged(state);
        }
    }
}
