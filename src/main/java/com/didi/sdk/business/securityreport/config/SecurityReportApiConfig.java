/*
 * Compile-time build constants for this library: a release build with debug off, version 1 named
 * "1.0", and flavor strings all written as literals.
 */
package com.didi.sdk.business.securityreport.config;

public final class SecurityReportApiConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.sdk.business.securityreport.api";

  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kf";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String FLAVOR_CHANNEL = "kf";
  public static final String FLAVOR_SUFFIX = "hh";
  /**
   * Written as a literal with a capital A, so it does not equal FLAVOR_CHANNEL plus FLAVOR_ARM.
   */
  public static final String FLAVOR_ALL = "kfArmAll";
  public static final String FLAVOR_ARM = "armAll";
}
