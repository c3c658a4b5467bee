package com.didi.sdk.business.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The business requests' setup: the server host and the common params every request carries.
 * Every host is the server address set at run time in the system property "net.host".
 */
public final class BusinessConfig {

    public static final BusinessConfig instance = new BusinessConfig();

    public static BusinessConfig getInstance() {
        return instance;
    }

    public static BusinessConfig get() {
        return instance;
    }

    public Context getContext() {
        return ApiManager.getInstance().getAppContext();
    }

    public String host() {
        return System.getProperty("net.host");
    }

    public String getBaseUrl() {
        return host();
    }

    public String getBaseURL() {
        return host();
    }

    public String getServerHost() {
        return host();
    }

    public String getApiHost() {
        return host();
    }

    public String getOrderListUrl() {
        return host();
    }

    public String getSfcHost() {
        return host();
    }

    public String getSfcOrderHost() {
        return host();
    }

    public String cyborgHost() {
        return host();
    }

    public String featureHost() {
        return host();
    }

    /**
     * The app's identity, the device and the signed-in session, built anew on each call.
     */
    public Map<String, Object> getCommonParams() {
        Map<String, Object> params = new HashMap<>(ConfigManager.getInstance().getParams());
        params.put("device_id", DeviceInfo.getInstance().getDeviceId());
        DriverSession session = DriverSession.getInstance();
        params.put("token", session.getToken());
        params.put("ticket", session.getTicket());
        params.put("uid", session.getDriverId());
        return params;
    }
}
