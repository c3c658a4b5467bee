package com.sdk.poibase;

import android.util.Log;

/**
 * The POI side's log levels on android.util.Log; trace is the finest, written at verbose.
 */
public final class PoiLogger {

    private PoiLogger() {
    }

    public static void trace(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
