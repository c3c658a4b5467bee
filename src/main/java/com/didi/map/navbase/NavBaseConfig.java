/*
 * Build-time constants naming this package and marking it as a non-debug release build.
 */
package com.didi.map.navbase;

public final class NavBaseConfig {
  public static final String packageName = "com.didi.map.navbase";

  public static final boolean debug = false;

  public static final String buildType = "release";
}
