/*
 * Singleton that reads every value afresh on each call, from the app context ApiManager returns,
 * so nothing is cached. Strings, the colour and the boolean come from the app's resources. The
 * package name comes from the context, the version from the package manager and the debug flag
 * from the application info flags. getParams bundles the identity values into a new map, which
 * BusinessConfig.getCommonParams then extends with device and session fields.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.peltelin.driver.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's configuration: ids and colours from the config resources, the package, its version
 * and whether the build is debuggable.
 */
public final class ConfigManager {

    public static final ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() {
        return instance;
    }

    public static ConfigManager instance() {
        return instance;
    }

    private Context context() {
        // Every getter goes through here, so each one depends on the context ApiManager returns at
        // that moment.
        return ApiManager.getInstance().getAppContext();
    }

    public String getAppId() {
        return context().getString(R.string.config_app_id);
    }

    public String getCompanyId() {
        return context().getString(R.string.config_company_id);
    }

    public String getBizType() {
        return context().getString(R.string.config_biz_type);
    }

    public String getAccessKeyId() {
        return context().getString(R.string.config_access_key_id);
    }

    public String accessKeyId() {
        return getAccessKeyId();
    }

    public String getAppMarketChannel() {
        return context().getString(R.string.config_app_market_channel);
    }

    public String getTextCursorColor() {
        return context().getString(R.string.config_text_cursor_color);
    }

    public int getBroadcastColor() {
        return context().getColor(R.color.config_broadcast_color);
    }

    public boolean isFunOrder() {
        return context().getResources().getBoolean(R.bool.config_fun_order);
    }

    public String getPackageName() {
        return context().getPackageName();
    }

    /**
     * The version name, "" when the package manager does not know it.
     */
    public String appVersion() {
        try {
            // Flags 0 asks for this app's own package info with nothing extra; versionName is null
            // when the manifest sets none, hence the fallback to "".
            String name = context().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public boolean isDebug() {
        // Tests a single bit of the flags word; any other flags that are set make no difference to
        // the result.
        return (context().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isDebugMode() {
        return isDebug();
    }

    /**
     * The app's identity as common params, built anew on each call.
     */
    public Map<String, Object> getParams() {
        // A fresh map on every call, so callers may add to it freely; BusinessConfig signs these
        // exact keys, appversion included with no underscore.
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", getAppId());
        params.put("company_id", getCompanyId());
        params.put("package_name", getPackageName());
        params.put("appversion", appVersion());
        params.put("channel", getAppMarketChannel());
        return params;
    }
}
