package com.sdk.poibase.model;

/**
 * A place as the POI server sends it.
 */
public class RpcPoi {
    public RpcPoiBaseInfo base_info;
    public String searchId;

    /** A place is usable when it has its base info and a position that is not (0, 0). */
    public boolean isValid() {
        return base_info != null && (base_info.lat != 0 || base_info.lng != 0);
    }
}
