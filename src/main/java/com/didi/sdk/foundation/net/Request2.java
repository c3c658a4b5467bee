/*
 * Holds a fixed snapshot of one request. The Builder collects the host, path, type, thread type
 * and parameters, and the constructor copies them into final package-private fields that NetClient
 * reads when it sends. The defaults are GET and the main thread; host and path stay null unless
 * they are set.
 */
package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request for NetClient: the host, the path (operation) joined to it, how the parameters are
 * sent and the thread the callback runs on.
 */
public class Request2 {
    final String host;
    final String path;
    final NetRequestType type;
    final ThreadType threadType;
    final Map<String, Object> params;

    Request2(Builder builder) {
        host = builder.host;
        path = builder.path;
        type = builder.type;
        threadType = builder.threadType;
        // The copy means later Builder calls do not change a request that has already been built.
        // LinkedHashMap keeps insertion order, which fixes the order of the query and form
        // parameters.
        params = new LinkedHashMap<>(builder.params);
    }

    /**
     * Callers name each part in several ways; every name of a part sets the same value.
     */
    public static class Builder {
        private String host;
        private String path;
        private NetRequestType type = NetRequestType.GET;
        private ThreadType threadType = ThreadType.MAIN;
        /**
         * Setting a key twice keeps its first position but takes the last value. A null value
         * stays in the map, and NetClient skips it when it builds a query or a form.
         */
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder url(String host) {
            this.host = host;
            return this;
        }

        public Builder host(String host) {
            return url(host);
        }

        public Builder baseUrl(String host) {
            return url(host);
        }

        public Builder setBaseUrl(String host) {
            return url(host);
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder operation(String operation) {
            return path(operation);
        }

        public Builder setOperation(String operation) {
            return path(operation);
        }

        public Builder method(String operation) {
            return path(operation);
        }

        public Builder setMethod(String operation) {
            return path(operation);
        }

        public Builder api(String api) {
            return path(api);
        }

        public Builder setApiName(String api) {
            return path(api);
        }

        /**
         * This overload sets the request type, while method(String) sets the path, so
         * method("POST") changes the path, not the type.
         */
        public Builder method(NetRequestType type) {
            this.type = type;
            return this;
        }

        public Builder requestType(NetRequestType type) {
            return method(type);
        }

        public Builder threadType(ThreadType threadType) {
            this.threadType = threadType;
            return this;
        }

        public Builder setCallbackThreadType(ThreadType threadType) {
            return threadType(threadType);
        }

        public Builder param(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder addParam(String key, Object value) {
            return param(key, value);
        }

        public Builder param(Map<String, ?> values) {
            // A null map is ignored. Entries are merged in, and a later value replaces an earlier
            // one for the same key.
            if (values != null) params.putAll(values);
            return this;
        }

        public Builder params(Map<String, ?> values) {
            return param(values);
        }

        public Builder addParams(Map<String, ?> values) {
            return param(values);
        }

        public Request2 build() {
            return new Request2(this);
        }
    }
}
