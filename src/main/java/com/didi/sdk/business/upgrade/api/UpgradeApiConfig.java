/*
 * Compile-time build constants for this library: a release build with debug off and flavor strings
 * built from FLAVOR_KF.
 */
package com.didi.sdk.business.upgrade.api;

public final class UpgradeApiConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.sdk.business.upgrade.api";
  public static final boolean DEBUG = false;
  public static final String FLAVOR_KF = "kf";
  public static final String FLAVOR_CHANNEL = FLAVOR_KF;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR_SUFFIX = "hh";
  public static final String FLAVOR_ARM = "arm" + "All";
  /**
   * Joined at compile time to "kfarmAll", with the a in lowercase.
   */
  public static final String FLAVOR_ALL = FLAVOR_CHANNEL + FLAVOR_ARM;
}
