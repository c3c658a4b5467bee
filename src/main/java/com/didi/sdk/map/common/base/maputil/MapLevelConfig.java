/*
 * Supplies map zoom levels and snapping ("adsorb") ratios. Some values come from ApolloSdk toggles
 * and fall back to local constants when a toggle is off. SensingUtils compares the ratios with
 * distance divided by screen width. Only constants are kept; each call reads its toggle afresh.
 */
package com.didi.sdk.map.common.base.maputil;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloToggle;

public class MapLevelConfig {
    public static final String minMaplevelKey = "min_maplevel";
    public static final String normalMaplevelKey = "normal_maplevel";
    public static final String showPoiMaplevelKey = "show_poi_maplevel";
    public static final float minMapLevel = 14.0f;
    public static final float defaultMapLevel = 15f;
    private static final float bestViewMapLevel = 17.0f;

    private static final float nearAdsorbRate = 0.05f;


    public static final String logTag = "tuufnehrrdondejpyrdv";

    /**
     * An empty or null param returns 17 without touching the toggle. Otherwise "normal_maplevel"
     * (ignoring case) defaults to 17 and any other key defaults to 14. When the toggle allows,
     * that default is passed as the fallback to the experiment's getParam. Example: "min_maplevel"
     * with the toggle off gives 14.
     */
    public static float getMapLevel(String param) {
        if (TextUtils.isEmpty(param)) {
            return bestViewMapLevel;
        }
        ApolloToggle maplevelToggle = ApolloSdk.getToggle("map_dropoff_confirm_bestview_maplevel_Android");
        if (maplevelToggle.allow()) {
            float normalDefault = normalMaplevelKey.equalsIgnoreCase(param) ? bestViewMapLevel : minMapLevel;
            return maplevelToggle.getExperiment().getParam(param, normalDefault);
        } else {
            return normalMaplevelKey.equalsIgnoreCase(param) ? bestViewMapLevel : minMapLevel;
        }
    }

    // 浮层展示时的地图级别，开关打开时取 Apollo 配置
    public static float getOverlayMapLevel() {
        // The overlay zoom is 15 unless the toggle allows. When it does, the "show_poi_maplevel"
        // experiment value is read with 15 as its fallback.
        ApolloToggle maplevelToggle = ApolloSdk.getToggle("map_dropoff_confirm_overlay_maplevel_Android");
        if (maplevelToggle.allow()) {
            return maplevelToggle.getExperiment().getParam(showPoiMaplevelKey, defaultMapLevel);
        } else {
            return defaultMapLevel;
        }
    }


    public static boolean isRoamFoldEnabled() {
        ApolloToggle apolloToggle = ApolloSdk.getToggle("roam_mapPickUpTitle_foldStrategy");
        return apolloToggle.allow();
    }

    /**
     * Zero drags give 0.05, and any other count, negative included, gives 0.01.
     */
    public static float getAdsorbRate(int mapdragTimes) {
        float nearestRate;
        if (mapdragTimes == 0) {
            nearestRate = nearAdsorbRate;
        } else {
            nearestRate = 0.01f;
        }

        CommonMapUtil.log(logTag, "getAdosorbRate =-" + "-nearestRate=" + nearestRate +
                "--mapdragTimes=" + mapdragTimes);
        return nearestRate;
    }


    /**
     * With the toggle on, 0 drags read "max_range" (default "0.05"), 1 reads "middle_range"
     * ("0.01"), and more than 1 reads "min_range" ("0.00"). A negative count gives 0.05. With the
     * toggle off the result is always 0.05. A configured string that is not a number makes
     * Float.parseFloat throw NumberFormatException.
     */
    public static float getSyncDepartureAdsorbRate(int mapdragTimes) {
        float nearestRate;
        ApolloToggle apolloToggle = ApolloSdk.getToggle("map_alter_pickup_point_510");
        if (apolloToggle.allow()) {
            if (mapdragTimes == 0) {
                nearestRate = Float.parseFloat(apolloToggle.getExperiment().getParam("max_range", "0.05"));
            } else if (mapdragTimes == 1) {
                nearestRate = Float.parseFloat(apolloToggle.getExperiment().getParam("middle_range", "0.01"));
            } else if (mapdragTimes > 1) {
                nearestRate = Float.parseFloat(apolloToggle.getExperiment().getParam("min_range", "0.00"));
            } else {
                nearestRate = nearAdsorbRate;
            }
        } else {
            nearestRate = nearAdsorbRate;
        }

        // allow() is called a second time here just for the log.
        CommonMapUtil.log(logTag, "getSyncDepartureAdosorbRate-toggle.allow()=" + apolloToggle.allow() + "--" +
                "nearestRate=" + nearestRate +
                "--mapdragTimes=" + mapdragTimes);

        return nearestRate;
    }


}
