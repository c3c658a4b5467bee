package com.didi.sdk.business.api;

import com.didi.unifylogin.api.LoginApiFacade;

/**
 * The sign-in session as the sign-in SDK holds it; every value is null while signed out.
 */
public final class DriverSession {

    private static final DriverSession instance = new DriverSession();

    public static DriverSession getInstance() {
        return instance;
    }

    public String getToken() {
        return LoginApiFacade.getToken();
    }

    public String getDriverId() {
        return LoginApiFacade.getUid();
    }

    public String getPhone() {
        return LoginApiFacade.getPhone();
    }

    public String getTicket() {
        return LoginApiFacade.getTicket();
    }
}
