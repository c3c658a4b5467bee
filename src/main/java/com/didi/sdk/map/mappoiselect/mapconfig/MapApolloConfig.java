/*
 * Reads map zoom levels, drag adsorb rates and feature switches from Apollo remote toggles,
 * falling back to built-in defaults when a toggle is not allowed. Every getter fetches its toggle
 * again on each call with nothing cached, so results follow the toggle's current state. Several
 * getters share one toggle and differ only in which parameter they read. Zoom fallbacks are 14 for
 * the minimum level, 18 for the normal level and 17 for the homepage.
 */
package com.didi.sdk.map.mappoiselect.mapconfig;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloToggle;

public class MapApolloConfig {
    public final static String DISABLE_FIX_STARTBIZ_MOVE_MAP_TO_RGEO_KEY
            = "map_disable_fix_startbiz_move_map_to_rgeo";
    public final static float DEFAULT_HOMEPAGE_ZOOM = 17f;

    private final static float DEFAULT_NORMAL_ZOOM = 18f;
    private final static float DEFAULT_MIN_ZOOM = 14f;
    /**
     * Fallback adsorb rate; getAdsorbRate also uses the matching string "0.05" as the default for
     * each range parameter.
     */
    private final static float DEFAULT_ADSORB_RATE = 0.05f;
    private final static String KF_HOMEPAGE_BESTVIEW_KEY = "kf_homepage_bestview_maplevel_AB";
    private final static String HOMEPAGE_BESTVIEW_KEY = "map_homepage_bestview_maplevel_android";
    private final static String CONFIRMSTART_BESTVIEW_KEY = "map_confirmstart_bestview_maplevel_android";
    private final static String MIN_MAPLEVEL_KEY = "min_maplevel";
    private final static String MIN_MAPLEVEL_WIDGET_KEY = "min_maplevel_widget";
    private final static String NORMAL_MAPLEVEL_KEY = "normal_maplevel";
    private final static String NORMAL_MAPLEVEL_WIDGET_KEY = "normal_maplevel_widget";
    /**
     * This one toggle carries two integer switches, REMOVE_FENCE_BEFORE_REQUEST_KEY and
     * REMOVE_REGO_REPLACE_KEY, and each switch is on only when its value is 1.
     */
    private final static String BUG_FIX_RESET_CONTROL_KEY = "map_bug_fix_reset_control";
    private final static String REMOVE_FENCE_BEFORE_REQUEST_KEY = "remove_fence_before_request";
    private final static String REMOVE_REGO_REPLACE_KEY = "remove_rego_replace";
    private final static String FOLD_STRATEGY_KEY = "roam_mapPickUpTitle_foldStrategy";
    public final static String TAG = "tuufnehrrdondejpyrdv";

    public static float getHomepageMinMapLevel() {
        // The 14 fallback covers both a disallowed toggle and a missing min_maplevel parameter.
        ApolloToggle info = ApolloSdk.getToggle(KF_HOMEPAGE_BESTVIEW_KEY);
        if (info.allow()) {
            return info.getParams().getParam(MIN_MAPLEVEL_KEY, DEFAULT_MIN_ZOOM).floatValue();
        }
        return DEFAULT_MIN_ZOOM;
    }

    public static boolean isFoldStrategyEnabled() {
        ApolloToggle info = ApolloSdk.getToggle(FOLD_STRATEGY_KEY);
        return info.allow();
    }

    public static boolean isDistanceAdsorbAfterPoiEnabled() {
        ApolloToggle info = ApolloSdk.getToggle("android_enable_distance_adsorb_after_poi");
        return info.allow();
    }

    /**
     * 获取吸附的距离范围
     *
     * @param mapdragTimes 滑动的次数
     */
    public static float getAdsorbRate(int mapdragTimes) {

        float nearestRate = DEFAULT_ADSORB_RATE;
        // The drag count picks the parameter: 0 reads max_range, 1 reads middle_range, more than 1
        // reads min_range, and a negative count keeps 0.05; for example, two drags with min_range
        // "0.02" return 0.02f.
        ApolloToggle info = ApolloSdk.getToggle("drag_map_5-1-0");
        if (info.allow()) {
            if (mapdragTimes == 0) {
                // Float.parseFloat throws NumberFormatException if the remote value is not
                // numeric.
                nearestRate = Float.parseFloat(info.getParams().getParam("max_range", "0.05"));
            } else if (mapdragTimes == 1) {
                nearestRate = Float.parseFloat(info.getParams().getParam("middle_range", "0.05"));
            } else if (mapdragTimes > 1) {
                nearestRate = Float.parseFloat(info.getParams().getParam("min_range", "0.05"));
            } else {
                nearestRate = DEFAULT_ADSORB_RATE;
            }
        }
        MapLog.info(TAG, "getAdosorbRate-toggle.allow()=" + info.allow() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapdragTimes);
        return nearestRate;
    }

    public static boolean isRemoveFenceBeforeRequest() {
        ApolloToggle info = ApolloSdk.getToggle(BUG_FIX_RESET_CONTROL_KEY);

        // Unlike the getters above, this one does not check allow(), so the result rests only on
        // the parameter being 1.
        return info.getParams().getParam(REMOVE_FENCE_BEFORE_REQUEST_KEY, 0) == 1;
    }

    public static float getBestViewMapLevel(String curFragment, boolean isWidget) {
        // Fragments other than "homepage" and "pickupconfirm", null included, get the 14 fallback.
        float maplevel = DEFAULT_MIN_ZOOM;

        if ("homepage".equals(curFragment)) {
            ApolloToggle info = ApolloSdk.getToggle(HOMEPAGE_BESTVIEW_KEY);
            if (info.allow()) {
                String minMapLevelKey = MIN_MAPLEVEL_KEY;
                // A widget homepage reads its own min_maplevel_widget key instead.
                if (isWidget) {
                    minMapLevelKey = MIN_MAPLEVEL_WIDGET_KEY;
                }
                maplevel = info.getParams().getParam(minMapLevelKey, DEFAULT_MIN_ZOOM).floatValue();
            }
        } else if ("pickupconfirm".equals(curFragment)) {
            ApolloToggle info = ApolloSdk.getToggle(CONFIRMSTART_BESTVIEW_KEY);
            if (info.allow()) {
                maplevel = info.getParams().getParam(MIN_MAPLEVEL_KEY, DEFAULT_MIN_ZOOM).floatValue();
            }
        }
        return maplevel;
    }

    public static float getPickupConfirmNormalMapLevel() {
        ApolloToggle info = ApolloSdk.getToggle(CONFIRMSTART_BESTVIEW_KEY);
        if (info.allow()) {
            return info.getParams().getParam(NORMAL_MAPLEVEL_KEY, DEFAULT_NORMAL_ZOOM).floatValue();
        }
        return DEFAULT_NORMAL_ZOOM;
    }

    /**
     * ignoreExp makes the method read normal_maplevel even for widgets; for example, isWidget true
     * with ignoreExp true still reads normal_maplevel, not the widget key.
     */
    public static float getHomepageNormalMapLevel(boolean isWidget, boolean ignoreExp) {
        ApolloToggle info = ApolloSdk.getToggle(HOMEPAGE_BESTVIEW_KEY);
        if (info.allow()) {
            if (ignoreExp) {
                return info.getParams().getParam(NORMAL_MAPLEVEL_KEY, DEFAULT_HOMEPAGE_ZOOM).floatValue();
            }

            String normalMapLevelKey = NORMAL_MAPLEVEL_KEY;
            if (isWidget) {
                normalMapLevelKey = NORMAL_MAPLEVEL_WIDGET_KEY;
            }
            return info.getParams().getParam(normalMapLevelKey, DEFAULT_HOMEPAGE_ZOOM).floatValue();
        }
        return DEFAULT_HOMEPAGE_ZOOM;
    }

    public static boolean isDisableFixStartbizMoveMapToRgeo() {
        ApolloToggle info = ApolloSdk.getToggle(DISABLE_FIX_STARTBIZ_MOVE_MAP_TO_RGEO_KEY);
        return info.allow();
    }

    public static boolean isRemoveRegoReplace() {
        ApolloToggle toggle = ApolloSdk.getToggle(BUG_FIX_RESET_CONTROL_KEY);
        return toggle.getParams().getParam(REMOVE_REGO_REPLACE_KEY, 0) == 1;
    }

    /**
     * Returns true without consulting any toggle.
     */
    public static boolean isEnabled() {
        return true;
    }

}
