package com.sdk.poibase.model;

/**
 * A place as the POI server sends it.
 */
public class RpcPoi {
    public RpcPoiBaseInfo base_info;
    public String searchId;
}
