package sctx.sdk.map.didi.com.proto;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "sctx.sdk.map.didi.com.proto";
  public static final String BUILD_TYPE = "release";
}
