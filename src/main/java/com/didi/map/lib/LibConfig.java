/*
 * Build-time constants for this library: its package name and matching application id, version
 * code 1 and name 1.0, an empty flavor, and a non-debug release build type.
 */
package com.didi.map.lib;

public final class LibConfig {
  public static final String packageName = "com.didi.map.lib";

  @Deprecated
  public static final String applicationId = "com.didi.map.lib";

  public static final int versionCode = 1;

  public static final String versionName = "1.0";

  public static final String flavor = "";

  public static final boolean debug = false;

  public static final String buildType = "release";
}
