/*
 * Every message goes to logcat at debug priority under one fixed tag.
 */
package com.didichuxing.tracklib.util;

import android.util.Log;

/**
 * 安全追踪库的调试日志
 */
public class TrackLog {

    private static final String TAG = "SecurityTracker";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
