package com.sdk.address.util;

import android.util.Log;

/**
 * Debug log of the address pages.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
