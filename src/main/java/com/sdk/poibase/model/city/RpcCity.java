package com.sdk.poibase.model.city;

/**
 * A city as the POI server sends it.
 */
public class RpcCity {
    public int cityId;
}
