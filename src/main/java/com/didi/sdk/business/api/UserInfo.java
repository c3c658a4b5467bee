package com.didi.sdk.business.api;

/**
 * The signed-in user as the business side reads it; every value is null while signed out.
 */
public final class UserInfo {

    private static final UserInfo instance = new UserInfo();

    public static UserInfo getInstance() {
        return instance;
    }

    public String getPhone() {
        return DriverSession.getInstance().getPhone();
    }

    public String getUid() {
        return DriverSession.getInstance().getDriverId();
    }

    public String getTicket() {
        return DriverSession.getInstance().getTicket();
    }
}
