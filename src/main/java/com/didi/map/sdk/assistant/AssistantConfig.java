/*
 * Build-time constants for the assistant module: the app type, the full version name, the API and
 * POI hosts, and the package, version, flavor and build-type values. VersionReporter reads appType
 * and fullVersionName to build its tracking value.
 */
package com.didi.map.sdk.assistant;

public final class AssistantConfig {

    /**
     * APP Type
     */
    public static final String appType = "driver";

    /**
     * Full VersionName
     */
    public static final String fullVersionName = "0.0.511.1";

    public static final String apiHost = "https://poi.map.example";
    public static final String poiHost = "https://poi.map.example";

    public static final String packageName = "com.didi.map.sdk.assistant";

    public static final String flavor = "";

    public static final int versionCode = 1;

    public static final String versionName = "1.0";

    public static final boolean debug = false;

    public static final String buildType = "release";
}
