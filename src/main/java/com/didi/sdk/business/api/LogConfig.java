package com.didi.sdk.business.api;

import android.content.Context;

import java.util.Map;

/**
 * What ApiLogger is set up with: the app context, the common params and ids sent with the logs,
 * the collector url, and the callback that turns an uncaught crash into a message.
 */
public final class LogConfig {

    /** Gives the text logged for a crash; null logs the stack trace alone. */
    public interface CrashCallback {
        String onCrash(Throwable t);
    }

    private Context context;
    private Map<String, ?> params;
    private String url;
    private String deviceId;
    private String uid;
    private CrashCallback crashCallback;

    private LogConfig() {
    }

    public CrashCallback getCrashCallback() {
        return crashCallback;
    }

    public static final class Builder {
        private final LogConfig config = new LogConfig();

        public Builder setContext(Context context) {
            config.context = context;
            return this;
        }

        public Builder setParams(Map<String, ?> params) {
            config.params = params;
            return this;
        }

        public Builder setUrl(String url) {
            config.url = url;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            config.deviceId = deviceId;
            return this;
        }

        public Builder setUid(String uid) {
            config.uid = uid;
            return this;
        }

        public Builder setCrashCallback(CrashCallback crashCallback) {
            config.crashCallback = crashCallback;
            return this;
        }

        public LogConfig build() {
            return config;
        }
    }
}
