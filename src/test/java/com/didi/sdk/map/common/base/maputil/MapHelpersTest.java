/*
 * Checks the map helper utilities under Robolectric: great-circle distance, POI location equality,
 * the sensing range drawn from the screen width, and camera moves followed by a delayed arrival
 * check. The poi helper builds the route points that the geometry and camera tests share. The
 * camera test runs its steps in a fixed order: move the camera, schedule the check, advance the
 * main looper by the delay, then show the marker view, and only then assert the arrival callback.
 */
package com.didi.sdk.map.common.base.maputil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.mappoiselect.departure.controller.MarkerContext;
import com.didi.sdk.map.mappoiselect.hpdeparturemarker.HpDepartureMarker;
import com.didi.sdk.map.mappoiselect.mapconfig.CameraMover;
import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView;
import com.didi.sdk.walknavigationline.util.CommonUtil;
import com.didi.sdk.walknavigationline.util.DistanceUtil;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A 360 dp wide screen at xxhdpi (3x) is 1080 px wide, and the sensing-range limits asserted below
 * are in those pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MapHelpersTest {

    /**
     * Builds a POI that holds only coordinates in its base info; every other field keeps its
     * default.
     */
    private static RpcPoi poi(double lat, double lng) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        return poi;
    }

    @Test
    public void geometryAndWalkDistance() {
        // 0.001 degree of latitude is about 111.19 m. This call takes longitude before latitude,
        // while the LatLng-based call below takes latitude first.
        assertEquals(111.19, GeoUtils.distanceBetween(116.4, 39.9, 116.4, 39.901), 0.01);
        assertTrue(GeoUtils.isSamePoiLocation(poi(39.9, 116.4), poi(39.9, 116.4)));
        // Two identical POIs at (0, 0) are expected not to count as the same location, so equal
        // coordinates alone do not decide the result at the origin.
        assertFalse(GeoUtils.isSamePoiLocation(poi(0, 0), poi(0, 0)));
        // Converts the outer map model's LatLng to the common one before measuring, and both
        // distance helpers are expected to give the same 111.19 m.
        LatLng a = CommonUtil.Companion.convertToCommonLatLng(new com.didi.map.outer.model.LatLng(39.9, 116.4));
        assertEquals(111.19, DistanceUtil.INSTANCE.distanceBetween(a, new LatLng(39.901, 116.4)), 0.01);
    }

    @Test
    public void sensingRangeUsesTheAdsorbRateOfTheScreenWidth() {
        Context ctx = RuntimeEnvironment.getApplication();
        // 54 passes and 55 fails, so the limit is inclusive. On a 1080 px width this matches a
        // 0.05 rate (1080 × 0.05 = 54).
        assertTrue(SensingUtils.isWithinSensingRange(54.0, 0, ctx, SensingUtils.destinationSensingType));
        assertFalse(SensingUtils.isWithinSensingRange(55.0, 0, ctx, SensingUtils.destinationSensingType));
    }

    @Test
    public void cameraMovesAndArrivalCheck() {
        Map map = new Map();
        LatLng center = new LatLng(39.9, 116.4);
        // With these flags, the camera is expected to centre on the point at zoom 18.
        MapCameraUtils.moveCameraWithFlag(map, center, false, true);
        assertEquals(center, map.getMapStatus().target);
        assertEquals(18f, map.getMapStatus().zoom, 0f);

        // A one-element array lets the anonymous callback record the arrival, because Java inner
        // classes can capture only effectively final locals.
        final boolean[] arrived = {false};
        DepartureMarkerView view = new DepartureMarkerView(RuntimeEnvironment.getApplication());
        // The route point lies 0.000001 degree (about 0.1 m) from the camera centre, and the
        // context reports itself ready.
        CameraMover.scheduleMarkerCheck(map, new HpDepartureMarker(view), new MarkerContext() {
            @Override
            public RpcPoi getRouteInfo() {
                return poi(39.900001, 116.4);
            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void onArrive() {
                arrived[0] = true;
            }
        }, 300);
        // Advances the paused main looper by the same 300 ms passed above, so the scheduled check
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // The marker view is shown only after the delay, and onArrive is expected to have fired by
        // the assert.
        view.onShown();
        assertTrue(arrived[0]);
    }
}
