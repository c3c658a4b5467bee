/*
 * Compile-time build constants for this library: a release build with debug off, version 1 named
 * "1.0", and flavor strings built from FLAVOR.
 */
package com.didi.sdk.business.pay.config;

public final class PayApiConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.sdk.business.pay.api";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "kf";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  /**
   * Aliases FLAVOR, so changing FLAVOR also changes FLAVOR_CHANNEL and FLAVOR_ALL.
   */
  public static final String FLAVOR_CHANNEL = FLAVOR;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR_SUFFIX = "hh";
  public static final String FLAVOR_ARM = "arm" + "All";
  public static final String FLAVOR_ALL = FLAVOR_CHANNEL + FLAVOR_ARM;
}
