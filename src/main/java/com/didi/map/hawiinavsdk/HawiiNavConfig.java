/*
 * Build-time constants naming this package, giving its version code 8455, and marking it as a
 * non-debug release build.
 */
package com.didi.map.hawiinavsdk;

public final class HawiiNavConfig {
  public static final String packageName = "com.didi.map.hawiinavsdk";

  public static final int versionCode = 8455;

  public static final boolean debug = false;

  public static final String buildType = "release";
}
