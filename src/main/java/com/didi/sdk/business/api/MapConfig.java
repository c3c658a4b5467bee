/*
 * An immutable bundle of the map SDK's setup, filled through its Builder and read by MapSdk. The
 * driver info is held as a Function0 supplier rather than a value, so each invoke can give the
 * info of the session current at that moment. A setter left uncalled leaves its field null.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didi.map.sug.business.data.SugDriverInfo;
import com.didi.sdk.foundation.protobuf.SourceType;

import kotlin.jvm.functions.Function0;

/**
 * The map SDK's setup: the context, the source the map works for and where it gets the driver
 * info its requests carry.
 */
public final class MapConfig {

    private final Context context;
    private final SourceType sourceType;
    /**
     * Kept as a supplier: MapSdk.getDriverInfo invokes it on each call and returns null when this
     * field is null.
     */
    private final Function0<SugDriverInfo> driverInfoProvider;
    private final MapVendor mapVendor;

    /**
     * Copies the builder's fields, so setting values on the builder after build leaves this config
     * unchanged.
     */
    private MapConfig(Builder b) {
        context = b.context;
        sourceType = b.sourceType;
        driverInfoProvider = b.driverInfoProvider;
        mapVendor = b.mapVendor;
    }

    public Context getContext() {
        return context;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public Function0<SugDriverInfo> getDriverInfoProvider() {
        return driverInfoProvider;
    }

    /** The vendor the map is drawn with, chosen for the app's package. */
    public MapVendor getMapVendor() {
        return mapVendor;
    }

    public static final class Builder {
        private Context context;
        private SourceType sourceType;
        private Function0<SugDriverInfo> driverInfoProvider;
        private MapVendor mapVendor;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setSourceType(SourceType sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setDriverInfoProvider(Function0<SugDriverInfo> driverInfoProvider) {
            this.driverInfoProvider = driverInfoProvider;
            return this;
        }

        public Builder setMapVendor(MapVendor mapVendor) {
            this.mapVendor = mapVendor;
            return this;
        }

        /**
         * The builder can be reused; each build returns a new config holding the values set so
         * far.
         */
        public MapConfig build() {
            return new MapConfig(this);
        }
    }
}
