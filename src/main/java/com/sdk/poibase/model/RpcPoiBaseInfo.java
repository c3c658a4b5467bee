/*
 * A plain field holder with no logic of its own; RpcPoi.isValid reads its lat and lng and treats
 * both being zero as having no position.
 */
package com.sdk.poibase.model;

/**
 * Name, address and position of a place.
 */
public class RpcPoiBaseInfo {
    public String displayname;
    public String address;
    public String addressAll;
    public double lat;
    public double lng;
    public int city_id;
    public String city_name;
    public String poi_id;
    public int countryId;
    public String countryCode;
    public String srctag;
    public String fullname;
    public String coordinate_type;
}
