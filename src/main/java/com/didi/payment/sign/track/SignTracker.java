/*
 * Sends analytics events through OmegaSDK. General events get the passenger id and city id from
 * the shared common parameters added to their values. Error events pick their id from a payment id
 * and carry only the message.
 */
package com.didi.payment.sign.track;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.CommonInfo;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class SignTracker {

    public static void trackEvent(Context context, String eventId) {
        // Passes a fresh mutable map so the tracking overload below can add its common keys to it.
        trackEvent(context,eventId,new HashMap<String, Object>());
    }

    public static void trackEvent(Context context, String eventId, Map<String,Object> keyValues){
        Map params = CommonInfo.getCommonParams(context);
        // Writes into the caller's map in place, so a passed map must accept put or this throws;
        // uid and city_id are renamed to passenger_id and city_id.
        keyValues.put(TrackKeys.ParamKeys.passengerId, params.get("uid"));
        keyValues.put(TrackKeys.ParamKeys.cityId, params.get("city_id"));
        OmegaSDK.trackEvent(eventId,keyValues);
    }

    public static void trackErrorEvent(int paymentId, String msg) {
        String eventId = null;
        // Ids 133 and 194 both give the WeChat bind error and 134 gives Alipay; any other id
        // leaves eventId null, so nothing is sent.
        switch (paymentId) {
            case 133:
                eventId = TrackKeys.EventIds.passwordFreeWechatBindError;
                break;
            case 134:
                eventId = TrackKeys.EventIds.passwordFreeAlipayBindError;
                break;
            case 194:
                eventId = TrackKeys.EventIds.passwordFreeWechatBindError;
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("errMsg", msg);
        OmegaSDK.trackEvent(eventId, "", params);
    }
}
