package com.didi.sdk.business.api;

import android.os.Build;
import android.provider.Settings;

/**
 * The device the app runs on.
 */
public final class DeviceInfo {

    private static final DeviceInfo instance = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return instance;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getDeviceId() {
        return Settings.Secure.getString(ApiManager.getInstance().getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * The signed-in user's id, null when signed out.
     */
    public String getUid() {
        return DriverSession.getInstance().getDriverId();
    }
}
