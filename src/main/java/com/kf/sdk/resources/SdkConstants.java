package com.kf.sdk.resources;

/**
 * Build constants of the SDK resources module: build type, flavor and package name.
 */
public final class SdkConstants {
    /**
     * Compile-time constants are inlined into the code that reads them, so changing any value here
     * needs every reading module rebuilt.
     */
    public static final String BUILD_TYPE = "release";
    public static final String PRODUCT_NAME = "kf";
    public static final boolean DEBUG_ENABLED = false;
    public static final String FLAVOR_NAME = "kfArmAll";
    public static final String FLAVOR = "armAll";
    public static final String CHANNEL_CODE = "hh";
    public static final String PACKAGE_NAME = "com.kf.sdk.resources";
    public static final String PRODUCT_ID = "kf";
    public SdkConstants() {
    }
}
