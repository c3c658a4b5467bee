/*
 * Compile-time build constants for this library: a release build with debug off, flavor strings
 * and version 1 named "1.0". Java inlines these into code that reads them.
 */
package com.didi.sdk.business.omega.api;

public final class OmegaApiConfig {
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "kf";
  /**
   * Written as a literal with a capital A, so it does not equal FLAVOR_CHANNEL plus FLAVOR_ARM.
   */
  public static final String FLAVOR_ALL = "kfArmAll";
  public static final String FLAVOR_ARM = "armAll";
  public static final String FLAVOR_CHANNEL = "kf";
  public static final String FLAVOR_SUFFIX = "hh";

  public static final String LIBRARY_PACKAGE_NAME = "com.didi.sdk.business.omega.api";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
