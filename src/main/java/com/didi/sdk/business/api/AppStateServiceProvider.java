package com.didi.sdk.business.api;

/**
 * The app's foreground state: listeners are added on {@link AppStateService}.
 */
public interface AppStateServiceProvider {

    int STATE_INACTIVE = 0;

    int STATE_ACTIVE = 1;

    void addForegroundStateChangeListener(ForegroundStateChangeListener listener);

    void removeForegroundStateChangeListener(ForegroundStateChangeListener listener);

    interface ForegroundStateChangeListener {
        /**
         * @param state {@link #STATE_ACTIVE} when the app comes to the foreground, otherwise
         *              {@link #STATE_INACTIVE}
         */
        void onForegroundStateChanged(int state);
    }
}
