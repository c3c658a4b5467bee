/*
 * Singleton logger: every log method writes one Logcat line, and String.valueOf turns a null
 * message into the text null. init stores the LogConfig, saves it through LogConfigProvider and
 * puts crashHandler in front of the default uncaught-exception handler. It remembers the handler
 * it replaces, so after logging, a crash still reaches that handler.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The app's logger: writes to Logcat and, once set up with a {@link LogConfig}, logs every uncaught
 * crash with the message its crash callback gives before the previous handler runs.
 */
public final class ApiLogger {

    private static final String TAG = "ApiLogger";

    public static final ApiLogger logger = new ApiLogger();

    private volatile LogConfig config;

    private volatile Thread.UncaughtExceptionHandler previous;

    /**
     * Logs before delegating, so the crash is written even if the previous handler never returns;
     * with no earlier handler the crash is only logged.
     */
    private final Thread.UncaughtExceptionHandler crashHandler = (thread, t) -> {
        logCrash(t);
        if (previous != null) {
            previous.uncaughtException(thread, t);
        }
    };

    private ApiLogger() {
    }

    public static ApiLogger getInstance() {
        return logger;
    }

    public static ApiLogger instance() {
        return logger;
    }

    public static ApiLogger get() {
        return logger;
    }

    public synchronized void init(LogConfig config) {
        this.config = config;
        LogConfigProvider.getInstance().save(config);
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Keeps a second init from installing crashHandler over itself; otherwise previous would
        // point to crashHandler and a crash would recurse without end.
        if (current != crashHandler) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        }
    }

    private void logCrash(Throwable t) {
        // Read once into a local because config is volatile and init may replace it while a crash
        // is being handled.
        LogConfig c = config;
        String msg = null;
        if (c != null && c.getCrashCallback() != null) {
            try {
                // If the callback throws, msg stays null and the fallback text crash is used.
                msg = c.getCrashCallback().onCrash(t);
            } catch (Throwable ignored) {
                // the stack trace below is still logged
            }
        }
        Log.e(TAG, msg != null ? msg : "crash", t);
    }

    public void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void info(String msg) {
        i(TAG, msg);
    }

    public void info(String tag, String msg) {
        i(tag, msg);
    }

    public void log(String msg) {
        i(TAG, msg);
    }

    public void log(String tag, String msg) {
        i(tag, msg);
    }

    public void warning(String msg, Throwable t) {
        Log.w(TAG, String.valueOf(msg), t);
    }

    public void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public void error(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
