package com.sdk.address.util;

/**
 * server url
 */
public class ServerUrls {
    private static final String POI_URL = "https://poi.map.example";
    private static final String COMMON_URL = "https://common.service.example";

    /**
     * Returns a fixed base URL; nothing here switches it.
     */
    public static String getCommonUrl() {
        return COMMON_URL;
    }


}
