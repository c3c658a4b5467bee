/*
 * Picks which MapVendor a host app should use, based on the package name of the application
 * context and, for a few packages, on Apollo feature toggles. resolveVendor runs a fixed chain of
 * package checks in which the first match wins, and most branches ignore the requested vendor.
 * Packages that match nothing fall back to the requested vendor, or DIDI if none was given. The
 * other public methods read Apollo toggles directly for navigation features and tile display.
 */
package com.didi.common.mapvendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.security.safecollector.SafeCollector;

public class MapVendorSelector {
    private static final String TENCENT_PREFIX = "tencent";
    private static final String DIDI_PREFIX = "didi";
    private static final String DIDIGLOBAL_PREFIX = "didiglobal";

    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";


    /**
     * 各app中的包名
     */
    private static final String DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String PSNGER_PACKAGE = "com.sdu.didi.psnger";
    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
    private static final String GSUI_PACKAGE = "com.sdu.didi.gsui";
    private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";
    private static final String APP99_PAX_PACKAGE = "com.app99.pax";
    private static final String APP99_DRIVER_PACKAGE = "com.app99.driver";
    private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private static final String DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    private static final String DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private static final String DIDI_GLOBAL_DRIVER_PACKAGE = "com.didiglobal.driver";
    private static final String DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    private static final String DIDI_GLOBAL_DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";


    /**
     * Apollo的开关控制
     */
    private static final String PSGER_NEW_MAPTYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";
    private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";
    private static final String HWI_NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";
    private static final String HWI_NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
    private static final String PASSENGER_MAPTYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";
    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";
    private static final String SOFA_DRIVER_DIDI_MAP_TOGGLE = "sofa_driver_didi_map";

    private static final String MAP_TYPE_KEY = "map_type";

    private static final String GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";

    public static boolean isSupported() {
        return true;
    }

    /**
     * The requested vendor matters only for PSNGER_PACKAGE, which keeps GOOGLE and turns every
     * other value into DIDI, and on the fall-through path. Exact package comparisons run before
     * the DIDIGLOBAL_PREFIX search, so a listed package such as DIDI_GLOBAL_DRIVER_AU_PACKAGE is
     * settled by its own branch first.
     */
    public static MapVendor resolveVendor(MapVendor vendor, Context context) {
        // Stays empty when there is no context or application context, so no branch matches and
        // the default at the end applies.
        String packageName = "";
        if (context != null && context.getApplicationContext() != null) {
            Context appContext = context.getApplicationContext();
            packageName = SafeCollector.getPackageName(appContext);
        }

        if (packageName.equals(PSNGER_PACKAGE)) {
            if (vendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (vendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            } else {
                return MapVendor.DIDI;
            }
        } else if (packageName.equals(GSUI_PACKAGE)) {
            // The toggle is read on every call rather than cached. While it is open this package
            // gets TENCENT, otherwise DIDI, whatever was requested.
            if (isNewMapTypeToggleOn()) {
                return MapVendor.TENCENT;
            }
            return MapVendor.DIDI;
        } else if (PROVIDER_PACKAGE.equals(packageName)) {
            // Only an open toggle forces DIDI. With it closed this branch returns nothing and
            // control drops to the default at the end of the method.
            if (isSofaDriverMapChanged()) {
                return MapVendor.DIDI;
            }
        } else if (APP99_PAX_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (APP99_DRIVER_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_TW_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        }else if(GSUI_JP_PACKAGE.equals(packageName)){
            return MapVendor.GOOGLE;
        } else if (GSUI_HK_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (DEMO_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (DEMO_TW_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_JP_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_HK_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (DIDI_GLOBAL_DRIVER_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_GLOBAL_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        }else if (DIDI_GLOBAL_DRIVER_AU_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        }
        else if (packageName.indexOf(DIDIGLOBAL_PREFIX) > 0) {
            return MapVendor.GOOGLE;
        } else if (SHARETRACK_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        }

        // Reached by unlisted packages, by the empty name, and by the provider package with its
        // toggle closed.
        if (vendor == null) {
            vendor = MapVendor.DIDI;
        }
        return vendor;
    }

    private static boolean isSofaDriverMapChanged() {
        return Apollo.getToggle(SOFA_DRIVER_DIDI_MAP_TOGGLE).allow();
    }

    private static boolean isNewMapTypeToggleOn() {
        return Apollo.getToggle(NEW_MAP_TYPE_TOGGLE).allow();
    }

    public static boolean isMapTypeToggleOn() {
        return Apollo.getToggle(MAP_TYPE_TOGGLE).allow();
    }

    /**
     * When HWI_NAVI_FEATURE_TOGGLE is open, returns the experiment's NAVI_FEATURE_KEY parameter,
     * or the empty string if that parameter is absent. A closed toggle also yields the empty
     * string.
     */
    public static String getNaviFeature() {
        IToggle apolloToggle = Apollo.getToggle(HWI_NAVI_FEATURE_TOGGLE);
        if (apolloToggle.allow()) {
            return apolloToggle.getExperiment().getParam(NAVI_FEATURE_KEY, "");
        }
        return "";
    }

    /**
     * True only for PSNGER_PACKAGE with GOOGLE_TILE_TOGGLE open. A null context, a missing
     * application context or any other package gives false. This lookup passes an extra true
     * argument, unlike the other toggle lookups here.
     */
    public static boolean isGoogleTileShown(Context context) {
        if (context == null) {
            return false;
        }
        String packageName = "";
        if (context != null && context.getApplicationContext() != null) {
            Context appContext = context.getApplicationContext();
            packageName = SafeCollector.getPackageName(appContext);
        }
        if (packageName.equals(PSNGER_PACKAGE)) {
            return Apollo.getToggle(GOOGLE_TILE_TOGGLE, true).allow();
        }
        return false;
    }
}
