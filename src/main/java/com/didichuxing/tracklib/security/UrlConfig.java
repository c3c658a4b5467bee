/*
 * Holds the gateway URL, app key, app secret and extra headers in static fields filled from two
 * context objects: applyTrackerContext sets key and secret, applyEnvContext sets URL and headers.
 * The setters are private and skip null values, or an empty URL, so the previous value, at first
 * the defaults, stays in effect. Getters read the fields directly, and getKopHeaders returns null
 * until applyEnvContext has run.
 */
package com.didichuxing.tracklib.security;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于存放请求需要用的地址和鉴权参数
 */
public class UrlConfig {

    public static final String GATEWAY_URL = "https://gateway.example:443/gateway?";

    public static final String KOP_GATEWAY_URL = "https://kop-gateway.example:443/kop_osim/gateway?";

    private static String gatewayUrl = GATEWAY_URL;

    private static String appKey = "";

    private static String appSecret = "";

    private static Map<String, String> kopHeaders;

    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    public static String getAppKey() {
        return appKey;
    }

    private static void setAppKey(String appKey) {
        if (appKey != null) UrlConfig.appKey = appKey;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    private static void setAppSecret(String appSecret) {
        if (appSecret != null) UrlConfig.appSecret = appSecret;
    }

    private static void setGatewayUrl(String gatewayUrl) {
        if (!TextUtils.isEmpty(gatewayUrl)) UrlConfig.gatewayUrl = gatewayUrl;
    }

    public static Map<String, String> getKopHeaders() {
        return kopHeaders;
    }

    private static void setKopHeaders(Map<String, String> headers) {
        // Copies the map so later changes to the context's map are not seen here; a null map from
        // the context makes the HashMap constructor throw.
        kopHeaders = new HashMap<>(headers);
    }


    public static void applyTrackerContext(ITrackerContext ctx) {
        if (ctx == null) return;
        setAppKey(ctx.getAppKey());
        setAppSecret(ctx.getAppSecret());
    }

    public static void applyEnvContext(IEnvContext ctx) {
        if (ctx == null) return;
        setGatewayUrl(ctx.getUrlKop());
        setKopHeaders(ctx.getKopHeaders());
    }
}
