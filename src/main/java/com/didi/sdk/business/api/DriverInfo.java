/*
 * A single process-wide holder, created eagerly when the class loads, of the driver's profile
 * fields and of sign-in listeners. Its constructor registers one listener with LoginApiFacade that
 * forwards each sign-in change to every listener added here. The driver id is read from the
 * sign-in SDK on each call and is not stored.
 */
package com.didi.sdk.business.api;

import com.didi.unifylogin.api.LoginApiFacade;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The signed-in driver: profile fields and the listeners told of every sign-in and sign-out.
 */
public final class DriverInfo implements DriverInfoServiceProvider {

    private static final DriverInfo instance = new DriverInfo();

    /**
     * Copy-on-write, so a listener can be added while the forwarder loops; that loop sees the list
     * as it was when it began.
     */
    private final List<LoginStateChangedListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * volatile, so a value set on one thread is seen by readers on other threads.
     */
    private volatile String carLevel;
    private volatile String registeredCity;

    private DriverInfo() {
        LoginApiFacade.addLoginListener(isLogin -> {
            for (LoginStateChangedListener l : listeners) {
                l.onLoginStateChanged(isLogin);
            }
        });
    }

    public static DriverInfo getInstance() {
        return instance;
    }

    @Override
    public void addLoginStateChangedListener(LoginStateChangedListener listener) {
        listeners.add(listener);
    }

    public String getCarLevel() {
        return carLevel;
    }

    public void setCarLevel(String carLevel) {
        this.carLevel = carLevel;
    }

    public String getRegisteredCity() {
        return registeredCity;
    }

    public void setRegisteredCity(String registeredCity) {
        this.registeredCity = registeredCity;
    }

    /**
     * The signed-in driver's id, null when signed out.
     */
    public String getPid() {
        return LoginApiFacade.getUid();
    }
}
