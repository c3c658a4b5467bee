/*
 * Static helpers for the address module. They convert between coordinate system names and integer
 * codes, and between server POI models and locally stored addresses. They also check whether a
 * recommendation or suggestion result is empty, and read screen metrics, hide the keyboard and
 * scale bitmaps by density. The POI conversions go both ways through private per-item converters,
 * and the list methods drop null entries (and, for POIs, invalid ones). The only mutable shared
 * state is the last click timestamp used by the click debounce, which every call overwrites.
 */
package com.sdk.address.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.util.ImageUtils;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.peltelin.driver.util.SystemServices;
import com.sdk.address.address.storage.StoredAddress;
import com.didi.sdk.util.collection.CollectionUtils;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.city.RpcCity;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.util.ArrayList;
import java.util.List;

/**
 * Map Search Tool Class
 */
public class AddressUtils {
    /**
     * Smallest gap in wall-clock milliseconds between two calls of isClickIntervalPassed that
     * still counts as a new click.
     */
    private final static int MIN_CLICK_INTERVAL_MS = 1000;
    private static final String EFFECTIVE_TIME_KEY = "effective_time";
    private static final String EFFECTIVE_DISTANCE_KEY = "effective_distance";
    private static final String DEFAULT_LEVEL_KEY = "default_level";
    private static final int VALUE_THIRTY = 30;
    private static final float DEFAULT_ZOOM = 17f;

    private static final String FIRST_PAGE_VIEW_LEVEL_KEY = "android_map_firstpage_viewlevel";

    private static final String START_POINT_EFFECTIVE_DISTANCE_KEY
            = "android_startpoint_effective_distance";
    private static final String START_POINT_EFFECTIVE_TIME_LIMIT_KEY
            = "android_startpoint_effective_time_limit";
    private static final int FIVE_MINUTES_MS = 5 * 60 * 1000;
    //long wait interval to prevent multiple clicks
    private static long lastClickTime;

    /**
     * Returns the distance in meters that Location.distanceBetween writes into the one-slot array,
     * widened to double; both points must be non-null.
     */
    public static double calculateDistance(LatLng from, LatLng to) {
        float[] distance = new float[1];
        Location.distanceBetween(from.latitude, from.longitude,
                to.latitude, to.longitude, distance);
        return distance[0];
    }

    /**
     * Converts a coordinate system name to its code
     */
    public static int coordinateTypeToCode(String coordinateType) {
        // Null or empty names fall back to code 2, the same code any unknown name gets from the
        // default branch, so "utm" and "" both yield 2; toCoordinateName is the inverse, so "bd09"
        // goes to 1 and back to "bd09".
        if (TextUtils.isEmpty(coordinateType)) {
            return 2;
        }
        switch (coordinateType) {
            case "bd09":
                return 1;
            case "wgs84":
                return 3;
            case "gcj02":
            default:
                return 2;
        }
    }

    /**
     * Returns a coordinate system description based on the map vendor
     */
    public static String getCoordinateType(MapVendor mapVendor) {
        // Any vendor other than GOOGLE, null included, gets gcj02.
        return (mapVendor == MapVendor.GOOGLE) ? "wgs84" : "gcj02";
    }

    /**
     * Hide soft keyboard
     */
    public static void hideSoftInput(Context context, View view) {
        // Does nothing when either argument is null; the view only supplies the window token the
        // keyboard is attached to.
        if (context != null && view != null) {
            InputMethodManager manager = (InputMethodManager) SystemServices.getSystemService(context, Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Whether the new city list page toggle is on
     */
    public static boolean isNewCityListPageEnabled() {
        // The toggle is read on each call and not cached, so the result can differ between calls
        // if the toggle state changes.
        return ApolloSdk.getToggle("map_new_city_list_page")
                .isEnabled();

    }


    public static boolean isSameCity(RpcCity city1, RpcCity city2) {
        // Two non-null cities match by cityId alone; two nulls count as the same city, while
        // exactly one null counts as different.
        if (city1 != null && city2 != null) {
            return city1.cityId == city2.cityId;
        }
        return city1 == null && city2 == null;
    }

    /**
     * Whether the click time exceeds the interval
     */
    public static boolean isClickIntervalPassed() {
        // The timestamp is stored whether or not the interval passed, so each tap restarts the
        // window: taps at 0, 600 and 1300 ms give true, false, false, since 1300 is only 700 ms
        // after the tap at 600.
        long curTime = System.currentTimeMillis();
        boolean passed = (curTime - lastClickTime) >= MIN_CLICK_INTERVAL_MS;
        lastClickTime = curTime;
        return passed;
    }


    /**
     * Access to screen height
     */
    public static int getScreenHeight(Context context) {
        // Unlike isLargeScreen, this and getScreenWidth do not check for a null context.
        WindowManager wm = (WindowManager) SystemServices.getSystemService(context, Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) SystemServices.getSystemService(context, Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();

    }

    public static boolean isLargeScreen(Context context) {
        if (context == null) {
            return false;
        }
        // Uses the default display's pixel metrics with strict bounds, so a 1080 x 1920 screen
        // counts as large while 750 x 1334 does not, because its width is not above 750.
        WindowManager wm = (WindowManager) SystemServices.getSystemService(context, Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int height = outMetrics.heightPixels;
        int width = outMetrics.widthPixels;
        return height > 1000 && width > 750;
    }


    /**
     * Judgment REC and SUG returns an empty
     */
    public static boolean isSugResultEmpty(RpcRecSug praseModel) {
        // Only the first result is inspected: a list whose first entry is invalid counts as empty
        // even if later entries are valid.
        if (praseModel == null || CollectionUtils.isEmpty(praseModel.result)
                || (!CollectionUtils.isEmpty(praseModel.result)
                && !praseModel.result.get(0).isValid())) {
            return true;
        }
        return false;
    }

    /**
     * rpcPoi to StoredAddress
     */
    public static List<StoredAddress> convertPoisToStoredAddresses(List<RpcPoi> rpcPois, long cityId, String cityName,
                                                                   int type, String cityCountryCode) {
        // Never returns null; null and invalid POIs are skipped, so the output keeps input order
        // but may be shorter, and the same cityId, cityName, type and cityCountryCode go on every
        // entry.
        List<StoredAddress> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(rpcPois)) {
            for (RpcPoi poi : rpcPois) {
                if (poi != null && poi.isValid()) {
                    list.add(poiToStoredAddress(poi, cityId, cityName, type, cityCountryCode));
                }
            }
        }
        return list;
    }

    /**
     * StoredAddress to rpcPoi
     */
    public static List<RpcPoi> convertStoredToPois(List<StoredAddress> storedAddresses) {
        // Never returns null; null entries are skipped and the rest keep their order.
        List<RpcPoi> rpcPoiList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(storedAddresses)) {
            for (StoredAddress storedAddress : storedAddresses) {
                if (storedAddress != null) {
                    rpcPoiList.add(storedToPoi(storedAddress));
                }
            }
        }
        return rpcPoiList;
    }


    /**
     * Rebuilds only the base fields and the search id; the stored type, current city and country
     * code have no counterpart here, and every result gets the fixed cache srctag.
     */
    private static RpcPoi storedToPoi(StoredAddress storedAddress) {
        if (storedAddress != null) {
            RpcPoi rpcPoi = new RpcPoi();
            RpcPoiBaseInfo baseInfo = new RpcPoiBaseInfo();
            baseInfo.city_id = storedAddress.getCityId();
            baseInfo.city_name = storedAddress.getCityName();
            baseInfo.address = storedAddress.getAddress();
            baseInfo.addressAll = storedAddress.getAddressAll();
            baseInfo.displayname = storedAddress.getDisplayName();
            baseInfo.fullname = storedAddress.getFullName();
            baseInfo.srctag = "android_recsug_na_cache_default";
            baseInfo.lat = storedAddress.getLat();
            baseInfo.lng = storedAddress.getLng();
            baseInfo.coordinate_type = storedAddress.getCoordinateType();
            baseInfo.poi_id = storedAddress.getPoiId();
            rpcPoi.searchId = storedAddress.getSearchId();
            rpcPoi.base_info = baseInfo;
            return rpcPoi;
        }
        return null;
    }

    private static StoredAddress poiToStoredAddress(RpcPoi poi, long cityId, String cityName, int type,
                                                    String cityCountryCode) {
        // The POI's own city id and name go to cityId and cityName, while the caller's values are
        // kept apart as the current city, so a POI in another city keeps both.
        if (poi != null && poi.isValid()) {
            StoredAddress srcStored = new StoredAddress();
            srcStored.setCurrentCityId(cityId);
            srcStored.setCityId(poi.base_info.city_id);
            srcStored.setCityName(poi.base_info.city_name);
            srcStored.setAddress(poi.base_info.address);
            srcStored.setAddressAll(poi.base_info.addressAll);
            srcStored.setDisplayName(poi.base_info.displayname);
            srcStored.setFullName(poi.base_info.fullname);
            srcStored.setLat(poi.base_info.lat);
            srcStored.setLng(poi.base_info.lng);
            srcStored.setCoordinateType(poi.base_info.coordinate_type);
            srcStored.setPoiId(poi.base_info.poi_id);
            srcStored.setCurrentCityName(cityName);
            srcStored.setType(type);
            srcStored.setCityCountryCode(cityCountryCode);
            return srcStored;
        }
        return null;
    }

    /**
     * return source unchanged if context is null or the density already matches
     *
     * @param context a valid context
     * @param source  the original bitmap
     * @return a new bitmap scaled by density
     */
    public static Bitmap scaleBitmapByDensity(Context context, Bitmap source) {
        if (context == null) {
            return source;
        }
        // Scales relative to density 3.0: at density 2.0 the factor is about 0.667, so a 300 x 300
        // source becomes about 200 x 200 with center crop, and at exactly 3.0 the source is
        // returned as is; source must be non-null whenever context is.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float densityScale = (metrics.density) / 3.0f;
        if (Float.compare(densityScale, 1.0f) != 0) {
            int width = source.getWidth();
            int height = source.getHeight();
            return ImageUtils.scaleBitmap(source, width * densityScale,
                    height * densityScale, ImageView.ScaleType.CENTER_CROP, true);
        }
        return source;
    }

    /**
     * Converts a coordinate code to its name
     */
    public static String toCoordinateName(int coordinateCode) {
        // Codes outside 1 to 3 fall back to gcj02, the same default as in coordinateTypeToCode.
        switch (coordinateCode) {
            case 1:
                return "bd09";
            case 2:
                return "gcj02";
            case 3:
                return "wgs84";
            default:
                return "gcj02";
        }
    }

    public static boolean isEnabledFor(String feature, boolean defaultValue) {
        return false;
    }
}
