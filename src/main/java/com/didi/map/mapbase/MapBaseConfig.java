/*
 * Build-time constants for this package: its name, the honghu flavor, and debug and tracing both
 * switched off in a release build.
 */
package com.didi.map.mapbase;

public final class MapBaseConfig {
  public static final String packageName = "com.didi.map.mapbase";

  public static final String flavor = "honghu";

  public static final boolean debug = false;

  public static final boolean enableTrace = false;

  public static final String buildType = "release";
}
