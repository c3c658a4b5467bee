/*
 * Static helper writing map messages at Android's info log level.
 */
package com.didi.sdk.map.mappoiselect.mapconfig;

import android.util.Log;

public final class MapLog {

    private MapLog() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
