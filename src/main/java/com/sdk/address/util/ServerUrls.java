package com.sdk.address.util;

/**
 * server url
 */
public class ServerUrls {
    private static final String POI_URL = "https://poi.map.example";
    private static final String COMMON_URL = "https://common.service.example";

    /**
     * The common service base URL: the setting address.common.host (system property, read at run
     * time), COMMON_URL when it is unset.
     */
    public static String getCommonUrl() {
        return System.getProperty("address.common.host", COMMON_URL);
    }


}
