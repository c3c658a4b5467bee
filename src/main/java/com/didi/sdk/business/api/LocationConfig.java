package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.sdk.foundation.protobuf.SourceType;

/**
 * The setup of {@link CityLocation}: the app, who asks, and the listener that tells whether the
 * driver is online or serving and where and how often the city is refreshed.
 */
public final class LocationConfig {

    final Application application;
    final SourceType sourceType;
    final String businessCode;
    final boolean enableLog;
    final String key;
    final Listener listener;

    LocationConfig(Builder builder) {
        application = builder.application;
        sourceType = builder.sourceType;
        businessCode = builder.businessCode;
        enableLog = builder.enableLog;
        key = builder.key;
        listener = builder.listener;
    }

    public interface Listener {

        Provider getProvider();

        boolean isOnline();

        boolean isServingEnabled();

        /**
         * The city refresh: the server, whether the city is kept across starts, the interval in
         * ms, the retries after a failed call and the path of the call.
         */
        interface Provider {

            String getBaseUrl();

            boolean isCache();

            long getInterval();

            int getMaxRetry();

            String getPath();
        }
    }

    public static final class Builder {
        private Application application;
        private SourceType sourceType;
        private String businessCode;
        private boolean enableLog;
        private String key;
        private Listener listener;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setSourceType(SourceType sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
            return this;
        }

        public Builder setEnableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public LocationConfig build() {
            return new LocationConfig(this);
        }
    }
}
