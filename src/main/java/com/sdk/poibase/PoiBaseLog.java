/*
 * Formats the message with String.format and logs it at debug level, under the tag with "PoiBase-"
 * put in front.
 */
package com.sdk.poibase;

import android.util.Log;

public final class PoiBaseLog {

    private PoiBaseLog() {
    }

    public static void log(String tag, String format, Object... args) {
        Log.d("PoiBase-" + tag, String.format(format, args));
    }
}
