/*
 * Holds the application and the network setup of the container, each built through a builder.
 * NetConfig.Builder gathers a NetClient and two param suppliers, and DmcSdk.Builder takes that
 * NetConfig and is given the Application only when build is called. NetConfig keeps the suppliers
 * themselves rather than maps, and calls them again each time emptyParams or commonParams is read.
 */
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.sdk.foundation.net.NetClient;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The network setup of the DRN container: the params every request of the container carries.
 */
public final class DmcSdk {

    private final Application app;
    private final NetConfig net;

    private DmcSdk(Application app, NetConfig net) {
        this.app = app;
        this.net = net;
    }

    public Application getApp() {
        return app;
    }

    public NetConfig getNet() {
        return net;
    }

    public static final class Builder {
        private NetConfig net;

        public Builder setNet(NetConfig net) {
            this.net = net;
            return this;
        }

        /**
         * The application is passed here, not through a setter; if setNet was never called, getNet
         * on the result returns null.
         */
        public DmcSdk build(Application app) {
            return new DmcSdk(app, net);
        }
    }

    /**
     * The client the container's requests go through and their params. The params are asked for
     * again on every call, so each request gets current values.
     */
    public static final class NetConfig {
        private final NetClient client;
        private final Function0<? extends Map<String, ?>> emptyParams;
        private final Function0<? extends Map<String, ?>> commonParams;

        /**
         * Copies the builder's fields at build time, so calling the builder's setters afterwards
         * leaves an already built NetConfig unchanged.
         */
        private NetConfig(Builder b) {
            client = b.client;
            emptyParams = b.emptyParams;
            commonParams = b.commonParams;
        }

        public NetClient getClient() {
            return client;
        }

        /**
         * The supplier runs on every call, so two calls can return different maps if the values
         * behind it changed in between.
         */
        public Map<String, ?> emptyParams() {
            return emptyParams.invoke();
        }

        public Map<String, ?> commonParams() {
            return commonParams.invoke();
        }

        public static final class Builder {
            private NetClient client;
            private Function0<? extends Map<String, ?>> emptyParams;
            private Function0<? extends Map<String, ?>> commonParams;

            public Builder setClient(NetClient client) {
                this.client = client;
                return this;
            }

            public Builder setEmptyParams(Function0<? extends Map<String, ?>> emptyParams) {
                this.emptyParams = emptyParams;
                return this;
            }

            public Builder setCommonParams(Function0<? extends Map<String, ?>> commonParams) {
                this.commonParams = commonParams;
                return this;
            }

            public NetConfig build() {
                return new NetConfig(this);
            }
        }
    }
}
