/*
 * Sends analytics events to OmegaSDK and adds the current order's fields whenever PayParamsHolder
 * has parameters.
 */
package com.kf.universal.base.track;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 对Omega SDK的简单封装，埋点时自动带上订单相关参数。
 */
public class EventTracker {
    public static void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }

    public static void trackEvent(String eventId, Map<String, Object> params) {
        UniversalPayParams payParams = PayParamsHolder.INSTANCE.getParams(); // 参数可能为null
        // Without order parameters, params are sent unchanged, possibly null; otherwise a null map
        // is replaced by a new one, and the caller's own map is changed in place, with any entries
        // under these five keys overwritten.
        if (payParams != null) {
            // 封装统一带上的订单参数
            if (params == null) {
                params = new HashMap<>();
            }
            params.put(TrackKeys.OrderKeys.BUSINESS_ID, payParams.bid);
            params.put(TrackKeys.OrderKeys.ORDER_ID, payParams.oid);
            params.put(TrackKeys.OrderKeys.ORDER_STATUS, payParams.orderStatus);
            params.put(TrackKeys.OrderKeys.CAR_LEVEL, payParams.carLevel);
            // 预付时source统一为1
            params.put(TrackKeys.OrderKeys.SOURCE, payParams.isPrepay ? 1 : payParams.source);
        }
        OmegaSDK.trackEvent(eventId, params);
    }
}
