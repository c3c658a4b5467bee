/*
 * Collects one-shot startup and map-display metrics and sends them as a single Omega event named
 * map_element_show_time. A lazily created singleton holds one attribute map. Each record method
 * and markTime write their keys only the first time, so the earliest value wins.
 * recordAnnotationUpdate ends by calling report, which fills absent timestamp keys with -1 and
 * sends the map once. reset clears the map and the sent flag so a new cycle can record and report
 * again.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapMetricsTracker {
    /**
     * These are the event's attribute names. Keys with no record method, such as the splash or
     * activity times, can only be set through markTime, since the map is private.
     */
    public static final String appLaunchType = "app_launch_type";
    public static final String launchCold = "cold";
    public static final String launchHot = "hot";
    public static final String appLaunchTime = "app_launch_time";
    public static final String mapCreateTime = "map_create_time";
    public static final String mapInitializeTime = "map_initialize_time";
    public static final String mapShowTime = "map_show_time";
    public static final String mapVendor = "map_vendor";
    public static final String locFirstShowLng = "loc_first_show_lng";
    public static final String locFirstShowLat = "loc_first_show_lat";
    public static final String locFirstShowTime = "loc_first_show_time";
    public static final String pinRequestLng = "pin_request_lng";
    public static final String pinRequestLat = "pin_request_lat";
    public static final String pinRequestTime = "pin_request_time";
    public static final String pinResponseLng = "pin_response_lng";
    public static final String pinResponseLat = "pin_response_lat";
    public static final String pinResponseState = "pin_response_state";
    public static final String pinResponseTime = "pin_response_time";
    public static final String annotationUpdateLng = "annotation_update_lng";
    public static final String annotationUpdateLat = "annotation_update_lat";
    public static final String annotationUpdateTime = "annotation_update_time";
    public static final String productId = "productid";
    public static final String addProductIdTime = "add_productid_time";
    public static final String locFirstErrCode = "loc_first_err_code";
    public static final String locFirstErrTime = "loc_first_err_time";
    public static final String locationPoiResponseTime = "locationpoi_response_time";
    public static final String locationPoiResponseCode = "locationpoi_response_code";
    public static final String locationPoiRequestTime = "locationpoi_request_time";
    public static final String locStartTime = "loc_start_time";
    public static final String locFirstCallbackTime = "loc_first_callback_time";
    public static final String mapViewAdjustCount = "mapview_adjust_count";
    public static final String mapViewAdjustEndTime = "mapview_adjust_end_time";
    public static final String pinResultLng1 = "pin_result_lng1";
    public static final String pinResultLat1 = "pin_result_lat1";
    public static final String pinResultLng2 = "pin_result_lng2";
    public static final String pinResultLat2 = "pin_result_lat2";
    public static final String pinResultLng3 = "pin_result_lng3";
    public static final String pinResultLat3 = "pin_result_lat3";
    public static final String bubbleShowTime = "bubble_show_time";
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";
    public static final String internalMapInitializedTime = "internal_map_initialized_time";
    public static final String splashStartTime = "splash_start_time";
    public static final String mainActivityOnstartTime = "mainactivity_onstart_time";
    public static final String mainActivityCreateTime = "mainactivity_create_time";
    public static final String mapFragmentCreateTime = "mapfragment_create_time";

    /**
     * Maps each key to its first recorded value, boxed as Long, Double or Integer depending on the
     * writer. No writer stores null, so get(key) == null means the key was never written.
     */
    private Map<String, Object> attributes;
    /**
     * Set once the event has been sent, and only reset clears it, so repeated report calls send
     * nothing.
     */
    private boolean reported = false;
    private static MapMetricsTracker instance;

    private MapMetricsTracker() {
        attributes = new HashMap<>();
    }

    /**
     * The static synchronized lock stops two threads from creating separate instances, while the
     * instance methods lock on the instance itself.
     */
    public synchronized static MapMetricsTracker getInstance() {
        if (instance == null) {
            instance = new MapMetricsTracker();
        }
        return instance;
    }

    /**
     * Logs every call but stores only the first timestamp per name, so calling
     * markTime(mapCreateTime) twice keeps the earlier value. It is the only writer for keys like
     * internalMapInitializedTime that report reads.
     */
    public synchronized void markTime(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        PoiBaseLog.log("Track", "%s=%s", name,
                currentTimeMillis);
        if (!attributes.containsKey(name)) {
            attributes.put(name, currentTimeMillis);
        }
    }

    public synchronized void checkInit() {
        if (attributes == null) {
            return;
        }
    }

    /**
     * The first call wins: once app_launch_type is set, a later hot call cannot overwrite an
     * earlier cold one, and the launch time stays tied to that first type.
     */
    public synchronized void recordAppLaunch(String type) {
        if (attributes.get(appLaunchType) == null) {
            attributes.put(appLaunchType, type);
            attributes.put(appLaunchTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapCreate() {
        if (attributes.get(mapCreateTime) == null) {
            attributes.put(mapCreateTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialize() {
        if (attributes.get(mapInitializeTime) == null) {
            attributes.put(mapInitializeTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShow() {
        if (attributes.get(mapShowTime) == null) {
            attributes.put(mapShowTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapVendor(int id) {
        if (attributes.get(mapVendor) == null) {
            attributes.put(mapVendor, id);
        }
    }

    /**
     * The longitude key guards all three keys, which are written together, so the first fix's
     * coordinates and time stay consistent.
     */
    public synchronized void recordFirstLocation(double lng, double lat) {
        if (attributes.get(locFirstShowLng) == null) {
            attributes.put(locFirstShowLng, lng);
            attributes.put(locFirstShowLat, lat);
            attributes.put(locFirstShowTime, System.currentTimeMillis());
        }
    }

    /**
     * Unlike the location records, the stored time is the caller's ts rather than the current
     * clock.
     */
    public synchronized void recordPinRequest(double lng, double lat, long ts) {
        if (attributes.get(pinRequestLng) == null) {
            attributes.put(pinRequestLng, lng);
            attributes.put(pinRequestLat, lat);
            attributes.put(pinRequestTime, ts);
        }
    }

    /**
     * cnt is stored under pin_response_state. All four keys are guarded by the longitude key and
     * written together on the first call only.
     */
    public synchronized void recordPinResponse(double lng, double lat, int cnt, long ts) {
        if (attributes.get(pinResponseLng) == null) {
            attributes.put(pinResponseLng, lng);
            attributes.put(pinResponseLat, lat);
            attributes.put(pinResponseState, cnt);
            attributes.put(pinResponseTime, ts);
        }
    }

    /**
     * Only the latitude key is checked, but both keys are written together, so each of the three
     * pin result slots keeps its first pair.
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (attributes.get(pinResultLat1) == null) {
            attributes.put(pinResultLat1, lat);
            attributes.put(pinResultLng1, lng);

        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (attributes.get(pinResultLat2) == null) {
            attributes.put(pinResultLat2, lat);
            attributes.put(pinResultLng2, lng);

        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (attributes.get(pinResultLat3) == null) {
            attributes.put(pinResultLat3, lat);
            attributes.put(pinResultLng3, lng);

        }
    }

    /**
     * Records only the first update but calls report every time. Since report sends once per
     * cycle, later updates just re-run the -1 fill.
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long ts) {
        if (attributes.get(annotationUpdateLng) == null) {
            attributes.put(annotationUpdateLng, lng);
            attributes.put(annotationUpdateLat, lat);
            attributes.put(annotationUpdateTime, ts);
        }
        // After this, report has filled absent timestamps with -1. A later call such as
        // recordMapShow, when map_show_time was never set, then finds -1 present and stores
        // nothing until reset.
        report();
    }

    public synchronized void recordProductId(int id) {
        if (attributes.get(productId) == null) {
            attributes.put(productId, id);
            attributes.put(addProductIdTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordFirstLocError(int errCode) {
        if (attributes.get(locFirstErrCode) == null) {
            attributes.put(locFirstErrCode, errCode);
            attributes.put(locFirstErrTime, System.currentTimeMillis());
        }
    }

    /**
     * The cnt argument is stored as the response code, and only the first response is kept.
     */
    public synchronized void recordLocationPoiResponse(int cnt) {
        if (attributes.get(locationPoiResponseCode) == null) {
            attributes.put(locationPoiResponseCode, cnt);
            attributes.put(locationPoiResponseTime, System.currentTimeMillis());
        }
    }


    /**
     * Reopens every write-once key and lets report send a new event.
     */
    public synchronized void reset() {
        attributes.clear();
        reported = false;
    }

    // Fills missing timestamps with -1 and sends the event once until reset.
    public synchronized void report() {
        // Only these ten timestamp keys get the -1 placeholder. Keys such as the coordinates,
        // vendor, launch time and pin results stay absent from the event if never recorded.
        if (attributes.get(mapCreateTime) == null) {
            attributes.put(mapCreateTime, -1);
        }

        if (attributes.get(mapInitializeTime) == null) {
            attributes.put(mapInitializeTime, -1);
        }

        if (attributes.get(locFirstShowTime) == null) {
            attributes.put(locFirstShowTime, -1);
        }

        if (attributes.get(mapShowTime) == null) {
            attributes.put(mapShowTime, -1);
        }

        if (attributes.get(pinRequestTime) == null) {
            attributes.put(pinRequestTime, -1);
        }

        if (attributes.get(pinResponseTime) == null) {
            attributes.put(pinResponseTime, -1);
        }

        if (attributes.get(annotationUpdateTime) == null) {
            attributes.put(annotationUpdateTime, -1);
        }

        if (attributes.get(addProductIdTime) == null) {
            attributes.put(addProductIdTime, -1);
        }

        if (attributes.get(locFirstErrTime) == null) {
            attributes.put(locFirstErrTime, -1);
        }

        if (attributes.get(internalMapInitializedTime) == null) {
            attributes.put(internalMapInitializedTime, -1);
        }

        // The fill above runs on every call, even after sending, but the event goes out at most
        // once between resets.
        if (!reported) {
            Event event = Omega.newEvent("map_element_show_time");
            // The whole map, real values and -1 placeholders alike, becomes the event's
            // attributes, and the network type is added before tracking.
            event.putAllAttrs(attributes);
            event.putNetType();
            Omega.trackEvent(event);
            reported = true;
        }
    }

}
