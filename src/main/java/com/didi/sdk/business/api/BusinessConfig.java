package com.didi.sdk.business.api;

import android.content.Context;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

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

    /**
     * The common params plus "sign": the MD5 (hex) of the params sorted by key as k=v joined by
     * '&', followed by the secret set at run time in the system property "net.sign.secret".
     */
    public Map<String, Object> getSignedParams() {
        Map<String, Object> params = getCommonParams();
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> e : new TreeMap<>(params).entrySet()) {
            if (text.length() > 0) text.append('&');
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        text.append(System.getProperty("net.sign.secret", ""));
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            params.put("sign", String.format("%032x", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return params;
    }
}
