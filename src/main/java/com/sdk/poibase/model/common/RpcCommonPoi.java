package com.sdk.poibase.model.common;

/**
 * A saved common address (home, company) as the server sends it.
 */
public class RpcCommonPoi {
    public String name;
    public int type;
    public String displayName;
    public String address;
    public String addressDetail;
    public double latitude;
    public double longitude;
    public int cityId;
    public String cityName;
    public String poi_id;
    public int countryID;
    public String countryCode;
    public String searchId;
    public String srcTag;
}
