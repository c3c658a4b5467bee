package com.didi.sdk.business.api.appinfo;

/**
 * The host's last known position, as an AppInfoProvider hands it out.
 */
public class LocationInfo {

    public double latitude;

    public double longitude;
}
