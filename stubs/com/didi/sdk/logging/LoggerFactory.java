// Stand-in for the maker's logger factory com.didi.sdk.logging.LoggerFactory: a Logcat logger per
// name, under the tag given.
package com.didi.sdk.logging;

public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger(String name, String tag) {
        return new Logger(tag);
    }
}
