/*
 * Positions the map camera and, after a delay, hooks the pickup marker's show event to test
 * whether the camera has reached the route's start point. moveCamera halts any running camera
 * animation first, then either jumps or animates to the target, optionally at zoom 18.
 * scheduleMarkerCheck posts a runnable that installs an OnShowListener on the marker. On each
 * later show, the listener compares the route's base coordinates with the camera target through
 * GeoUtils.isNearlyEqual and calls onArrive only when the context also reports ready.
 */
package com.didi.sdk.map.mappoiselect.mapconfig;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.log.Logger;
import com.didi.sdk.map.mappoiselect.departure.controller.MarkerContext;
import com.didi.sdk.map.mappoiselect.hpdeparturemarker.HpDepartureMarker;
import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView;
import com.didi.sdk.util.HandlerUtils;

/**
 * Moves the map camera to a position, and checks through the pickup marker whether the camera has
 * arrived at the route's start.
 */
public class CameraMover {

    private static final String TAG = "tuufnehrrdondehanttqm";

    /**
     * Defaults to an animated move that keeps the current zoom.
     */
    public static void moveCamera(Map map, LatLng pos) {
        moveCamera(map, pos, true, false);
    }

    public static void moveCamera(Map map, LatLng pos, boolean enableAnimation, boolean enableAutoZoom) {
        if (pos == null || null == map) {
            return;
        }

        // Halts any camera animation still in progress before the new move is issued.
        map.stopAnimation();

        if (!enableAnimation) {
            if (enableAutoZoom) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 18f));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLng(pos));
            }
            return;
        }

        Logger.getLogger(TAG).info("animateCamera " + pos, new Object[0]);
        LatLng center = map.getMapStatus().target;
        Logger.getLogger(TAG).info("map center before moveCamera:" + center, new Object[0]);
        if (enableAutoZoom) {
            // The literal 18 equals MapApolloConfig's private DEFAULT_NORMAL_ZOOM but is not read
            // from it, so changing one does not change the other.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, 18f), 100, null);
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLng(pos), 100, null);
        }
        center = map.getMapStatus().target;
        Logger.getLogger(TAG).info("map center after moveCamera:" + center, new Object[0]);
    }

    public static void scheduleMarkerCheck(final Map map, final HpDepartureMarker departureMarker,
                                           final MarkerContext context, long delay) {
        HandlerUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (departureMarker != null) {
                    // The arrival test runs each time the marker shows, not when this runnable
                    // fires, and nothing is installed if the marker argument was null.
                    departureMarker.setOnShowListener(new DepartureMarkerView.OnShowListener() {
                        @Override
                        public void onShow() {
                            // getRouteInfo() and its base_info are dereferenced without checks, so
                            // both must be non-null whenever the marker shows.
                            LatLng markerPos = new LatLng(context.getRouteInfo().base_info.lat,
                                    context.getRouteInfo().base_info.lng);
                            LatLng center = map.getMapStatus().target;

                            if (center == null) {
                                return;
                            }

                            // Arrival needs latitude and longitude each within about 1e-5 degrees
                            // of the route start, and the context must be ready; otherwise the
                            // show is ignored.
                            if (GeoUtils.isNearlyEqual(markerPos, center)) {
                                if (context.isReady()) {
                                    context.onArrive();
                                }
                            }
                        }
                    });
                }
            }
        }, delay);
    }
}
