package com.didi.sdk.business.api;

import android.content.Context;

import java.util.Map;
import java.util.function.Supplier;

/**
 * Where the remote toggles are fetched from and the params each fetch sends, asked anew on every
 * fetch; {@link ToggleService#init(ApiConfig)} takes it.
 */
public final class ApiConfig {

    String baseUrl;
    String namespace;
    Supplier<? extends Map<String, ?>> paramsProvider;

    private ApiConfig() {
    }

    public static final class Builder {

        private final ApiConfig config = new ApiConfig();

        /** The in-process toggle store needs no context. */
        public Builder context(Context context) {
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            config.baseUrl = baseUrl;
            return this;
        }

        public Builder namespace(String namespace) {
            config.namespace = namespace;
            return this;
        }

        public Builder paramsProvider(Supplier<? extends Map<String, ?>> paramsProvider) {
            config.paramsProvider = paramsProvider;
            return this;
        }

        public ApiConfig build() {
            return config;
        }
    }
}
