/*
 * Static helper sending map messages to Android's debug log level under the caller's tag.
 */
package com.didi.sdk.map.common.base.maputil;

import android.util.Log;

public final class CommonMapUtil {

    private CommonMapUtil() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
