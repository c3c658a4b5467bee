package com.didi.payment.base.utils;

import android.content.Context;

import com.didi.sdk.business.api.appinfo.AppInfo;

import java.util.HashMap;
import java.util.Map;

public final class CommonInfo {

    private CommonInfo() {
    }

    /**
     * The host's user id ("uid") and city id ("city_id"); never null.
     */
    public static Map<String, Object> getCommonParams(Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppInfo.getInstance().getUserId());
        params.put("city_id", AppInfo.getInstance().getCityId());
        return params;
    }
}
