/*
 * Decides whether a distance falls inside the snapping range. It divides the distance by the
 * screen width and compares the result with a ratio from MapLevelConfig, chosen by sensing type
 * and drag count.
 */
package com.didi.sdk.map.common.base.maputil;

import android.content.Context;

import com.didi.sdk.util.ScreenUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SensingUtils {
    public static final String syncDepartureSensingType = "sync_departure_sensing_type";//同起点的sensing点
    public static final String destinationSensingType = "destination_sensing_type";//非同起点的sensing点

    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingTag {}

    //距离与屏幕宽度之比是否在吸附比例范围内
    public static boolean isWithinSensingRange(double distance, int mapDragTimes, Context context, @SensingTag String sensingType) {
        if (context == null) {
            return false;
        }
        if (distance < 0) {
            return false;
        }
        int screenWidth = ScreenUtils.getScreenWidth(context);
        boolean isSensing = false;
        // Only the sync-departure type uses the toggle-driven rates; destination, null and any
        // other string all use MapLevelConfig.getAdsorbRate.
        if (syncDepartureSensingType.equals(sensingType)) {
            if (distance / screenWidth <= MapLevelConfig.getSyncDepartureAdsorbRate(mapDragTimes)) {
                isSensing = true;
            }
        } else if (destinationSensingType.equals(sensingType)) {
            if (distance / screenWidth <= MapLevelConfig.getAdsorbRate(mapDragTimes)) {
                isSensing = true;
            }
        } else {
            if (distance / screenWidth <= MapLevelConfig.getAdsorbRate(mapDragTimes)) {
                isSensing = true;
            }
        }
        return isSensing;
    }
}
