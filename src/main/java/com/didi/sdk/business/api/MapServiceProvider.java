package com.didi.sdk.business.api;

/**
 * The map service's types.
 */
public interface MapServiceProvider {

    /** A place on the map. */
    class Poi {
        public final double lat;
        public final double lng;
        public final String name;

        public Poi(double lat, double lng, String name) {
            this.lat = lat;
            this.lng = lng;
            this.name = name;
        }
    }
}
