package com.didi.sdk.business.api;

/**
 * The driver's sign-in state; {@link DriverInfo} holds the listeners.
 */
public interface DriverInfoServiceProvider {

    void addLoginStateChangedListener(LoginStateChangedListener listener);

    interface LoginStateChangedListener {
        void onLoginStateChanged(boolean isLogin);
    }
}
