/*
 * Moves a map's camera to a given centre, either at once or with a 100 ms animation. Each camera
 * method does nothing when the map or centre is null, and stops any running camera animation
 * first. The methods differ only in how they choose the zoom. A separate method waits a delay and
 * then attaches a finish listener to the pin marker. That listener asks the POI controller to
 * select when the map centre has settled on its POI.
 */
package com.didi.sdk.map.common.base.maputil;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.log.Logger;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.poiselect.controller.PoiSelectController;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.didi.sdk.util.ThreadUtils;
import com.sdk.poibase.LogUtil;

public class MapCameraUtils {
    private static final String logTag = "tuufnehrrdondelckxjaf";

    /**
     * Animated move that keeps the current zoom.
     */
    public static void moveCamera(final Map map, final LatLng center) {
        moveCameraWithFlag(map, center, true, false);
    }

    /**
     * Without animation, toMaxLevel chooses zoom 18 or the current zoom. With animation, the same
     * choice applies, and the centre is logged before and after.
     */
    public static void moveCameraWithFlag(final Map map, final LatLng center, boolean animate, boolean toMaxLevel) {
        if (center != null && map != null) {
            map.stopCameraAnimation();

            if (!animate) {
                if (toMaxLevel) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 18.0f));
                } else {
                    map.moveCamera(CameraUpdateFactory.newLatLng(center));
                }
            } else {
                Logger.tag(logTag).info("animateCamera " + center, new Object[0]);
                LatLng target = map.getMapStatus().target;
                Logger.tag(logTag).info("map center before moveCamera:" + target, new Object[0]);
                if (toMaxLevel) {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(center, 18.0f), 100, null);
                } else {
                    map.animateCamera(CameraUpdateFactory.newLatLng(center), 100, null);
                }
                // The "after" value is read as soon as animateCamera returns, not when the 100 ms
                // animation ends, so it need not equal center.
                target = map.getMapStatus().target;
                Logger.tag(logTag).info("map center after moveCamera:" + target, new Object[0]);
            }
        }
    }

    /**
     * The delayed runnable only installs the listener, so the check runs on the marker's first
     * finish after showCardDelay ms. onFinish dereferences callback, its POI's base_info and map
     * without null checks. Selection needs two things: the map centre must be within 1e-5 degrees
     * of the POI on both axes, and the controller must report isSelectable().
     */
    public static void moveCameraWhenMarkerSelected(final Map map, final HpCommonPoiMarker pinMarkerView,
                                                    final PoiSelectController callback, long showCardDelay) {
        // 延迟后监听选点标记结束，若地图中心与 poi 位置重合则触发选中
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != pinMarkerView) {
                    pinMarkerView.setOnFinishListener(new CommonPoiSelectMarkerView.OnFinishListener() {
                        @Override
                        public void onFinish() {
                            LatLng markerLatlng = new LatLng(callback.getPoi().base_info.lat, callback.getPoi().base_info.lng);
                            LatLng mapStatusTarget = map.getMapStatus().target;
                            if (mapStatusTarget != null && GeoUtils.isNearlyEqualLatLng(markerLatlng, mapStatusTarget)) {
                                if (callback.isSelectable()) {
                                    callback.onSelect();
                                }
                            }
                        }
                    });
                }
            }
        }, showCardDelay);
    }

    /**
     * The zoom rule depends on animate. Without animation, a positive zoom keeps the current zoom
     * and zoom <= 0 jumps to 18. With animation, a positive zoom is used as given and zoom <= 0
     * falls back to 15. Example: zoom 16 leaves the zoom unchanged when animate is false and
     * animates to 16 when it is true.
     */
    public static void moveCameraWithZoom(final Map map, final LatLng center, boolean animate, float zoom) {
        if (center != null && map != null) {
            map.stopCameraAnimation();

            if (!animate) {
                if (zoom > 0) {
                    map.moveCamera(CameraUpdateFactory.newLatLng(center));
                } else {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 18.0f));
                }
            } else {
                // The target is captured before the animation starts and is used only in the log
                // line below.
                LatLng markerLatlng = map.getMapStatus().target;
                if (zoom > 0) {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(center, zoom), 100, null);
                } else {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(center, MapLevelConfig.defaultMapLevel), 100, null);
                }

                LogUtil.log(logTag, "map center before moveCamera--target：" + markerLatlng + "--- latLng："
                        + center);
            }
        }

    }

    /**
     * Keeps the current zoom in both branches; the animate flag only chooses between an instant
     * move and a 100 ms animation.
     */
    public static void moveCameraAnimated(final Map map, final LatLng center, boolean animate) {
        if (center != null && map != null) {
            map.stopCameraAnimation();

            if (!animate) {
                map.moveCamera(CameraUpdateFactory.newLatLng(center));
            } else {
                LatLng mapStatusTarget = map.getMapStatus().target;
                map.animateCamera(CameraUpdateFactory.newLatLng(center), 100, null);

                LogUtil.log(logTag, "map center before moveCamera--target：" + mapStatusTarget + "--- latLng："
                        + center);
            }
        }

    }
}
