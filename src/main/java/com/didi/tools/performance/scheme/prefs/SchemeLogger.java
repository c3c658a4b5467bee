/*
 * Holds one process-wide logger behind synchronized static accessors: setInstance swaps it, and
 * getInstance creates an AndroidLogger at DEBUG on first use if none is set. AndroidLogger sends
 * each call to logcat when its level allows. It always sends the call to a file-backed speed
 * logger, with the first throwable's stack trace appended. Only the first throwable of the varargs
 * is ever used.
 */
package com.didi.tools.performance.scheme.prefs;

import android.util.Log;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

/**
 * 日志打印类，用于打印日志
 */
public abstract class SchemeLogger {

    private static SchemeLogger instance;

    public static synchronized void setInstance(SchemeLogger logger) {
        instance = logger;
    }

    public static synchronized SchemeLogger getInstance() {
        // Created lazily, so a logger set before first use is never replaced by the default.
        if (instance == null) {
            instance = new AndroidLogger(Log.DEBUG);
        }

        return instance;
    }

    /**
     * The base class ignores the level; AndroidLogger keeps its own copy.
     */
    public SchemeLogger(int level) {
    }

    public abstract void info(String tag, String msg, Throwable... es);

    public abstract void error(String tag, String msg, Throwable... es);

    public abstract void verbose(String tag, String msg, Throwable... es);

    public abstract void warn(String tag, String msg, Throwable... es);

    public abstract void debug(String tag, String msg, Throwable... es);

    public static class AndroidLogger extends SchemeLogger {
        /**
         * The logcat threshold: a call prints only when level is at or below the call's priority.
         * For example, DEBUG suppresses verbose but lets debug through error pass.
         */
        private final int level;
        private final Logger speedLogger = LoggerFactory.getLogger(
                "performanceSpeed", "per-speed");

        public AndroidLogger(int level) {
            super(level);
            this.level = level;
        }

        /**
         * Verbose messages reach the speed logger at its debug level.
         */
        public void verbose(String tag, String msg, Throwable... es) {
            String message = this.withStackTrace(msg, es);
            if (this.level <= Log.VERBOSE) {
                if (es.length >= 1) {
                    Log.v(tag, msg, es[0]);
                } else {
                    Log.v(tag, msg);
                }
            }

            // Written whatever the level, so the file log can hold more than logcat.
            this.speedLogger.debug(message);
        }

        public void debug(String tag, String msg, Throwable... es) {
            String message = this.withStackTrace(msg, es);
            if (this.level <= Log.DEBUG) {
                if (es.length >= 1) {
                    Log.d(tag, msg, es[0]);
                } else {
                    Log.d(tag, msg);
                }
            }

            this.speedLogger.debug(message);
        }

        public void info(String tag, String msg, Throwable... es) {
            String message = this.withStackTrace(msg, es);
            if (this.level <= Log.INFO) {
                if (es.length >= 1) {
                    Log.i(tag, msg, es[0]);
                } else {
                    Log.i(tag, msg);
                }
            }

            this.speedLogger.info(message);
        }

        public void warn(String tag, String msg, Throwable... es) {
            String message = this.withStackTrace(msg, es);
            if (this.level <= Log.WARN) {
                if (es.length >= 1) {
                    Log.w(tag, msg, es[0]);
                } else {
                    Log.w(tag, msg);
                }
            }

            this.speedLogger.warn(message);
        }

        public void error(String tag, String msg, Throwable... es) {
            String message = this.withStackTrace(msg, es);
            if (this.level <= Log.ERROR) {
                if (es.length >= 1) {
                    Log.e(tag, msg, es[0]);
                } else {
                    Log.e(tag, msg);
                }
            }

            this.speedLogger.error(message);
        }

        private String withStackTrace(String msg, Throwable... es) {
            // With no throwable the message is unchanged; otherwise " error:" and the first
            // throwable's stack trace are appended.
            return es.length == 0 ? msg : msg + " error:" + Log.getStackTraceString(es[0]);
        }
    }
}
