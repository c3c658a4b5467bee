/*
 * Build-time constants naming this package and marking it as a non-debug release build.
 */
package com.didi.map.hawaiisdk;

public final class HawaiiConfig {
  public static final String packageName = "com.didi.map.hawaiisdk";

  public static final boolean debug = false;

  public static final String buildType = "release";
}
