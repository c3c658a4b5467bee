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

    /** A navigation target: where to and its name. */
    class NavigationParam extends Poi {
        public NavigationParam(double lat, double lng, String name) {
            super(lat, lng, name);
        }
    }

    /** A navigation point with its kind (4: a recommended place) and extra data. */
    class NaviPoint extends Poi {
        public final int type;
        public final Object extra;

        public NaviPoint(double lat, double lng, String name, int type, Object extra) {
            super(lat, lng, name);
            this.type = type;
            this.extra = extra;
        }
    }
}
