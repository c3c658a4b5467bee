package com.didi.sdk.business.api;

import com.didi.common.map.MapVendor;
import com.didi.map.sug.business.data.SugDriverInfo;

/**
 * The map SDK's entry: holds the setup given at init and hands the map the driver info, asked
 * of the provider anew on each call so it matches the session at request time.
 */
public final class MapSdk {

    private static final MapSdk instance = new MapSdk();

    private volatile MapConfig config;

    public static MapSdk getInstance() {
        return instance;
    }

    public void init(MapConfig config) {
        this.config = config;
    }

    /**
     * The current driver info, null before init.
     */
    public SugDriverInfo getDriverInfo() {
        MapConfig c = config;
        return c == null || c.getDriverInfoProvider() == null ? null : c.getDriverInfoProvider().invoke();
    }

    /**
     * The map vendor chosen at init, null before init.
     */
    public MapVendor getMapVendor() {
        MapConfig c = config;
        return c == null ? null : c.getMapVendor();
    }
}
