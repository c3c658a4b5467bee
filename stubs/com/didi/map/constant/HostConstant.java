// Stand-in for the map SDK's host settings com.didi.map.constant.HostConstant: the route server is
// the run-time setting `map.route.host` (default "https://route.map.example"); ISENCRYPT starts on.
package com.didi.map.constant;

public final class HostConstant {
    public static boolean ISENCRYPT = true;

    private HostConstant() {
    }

    public static String getROUTE_SERVER() {
        return System.getProperty("map.route.host", "https://route.map.example");
    }
}
