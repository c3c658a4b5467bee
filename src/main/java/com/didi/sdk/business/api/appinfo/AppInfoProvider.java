/*
 * Contract for a host application to supply its context, identity, version, device, activity and
 * location data; the service-provider annotation lets AppInfo find an implementation at runtime
 * and forward all its getters to it.
 */
package com.didi.sdk.business.api.appinfo;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.annotation.ServiceProvider;

/**
 * Provider外部程序可以遵循此接口的定义，给出本地的信息
 */
@ServiceProvider
public interface AppInfoProvider {
    Context getContext();

    String getUserId();

    String getAppId();

    String getSessionId();

    String getVersionName();

    String getLanguage();

    String getChannel();

    int getVersionCode();

    int getCityId();

    String getDeviceId();

    Activity getTopActivity();

    Activity getCurrentActivity();

    String getCountry();

    String getModel();

    String getOsVersion();

    boolean isDebug();

    LocationInfo getLocation();

    double getLongitude();

    double getLatitude();

}
