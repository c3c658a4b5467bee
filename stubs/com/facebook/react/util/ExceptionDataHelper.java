// Stand-in for React Native's com.facebook.react.util.ExceptionDataHelper: the JSON of a JS error's
// extraData, or null when there is none.
package com.facebook.react.util;

import com.facebook.react.bridge.ReadableMap;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public final class ExceptionDataHelper {
    private ExceptionDataHelper() {
    }

    public static String getExtraDataAsJson(ReadableMap metadata) {
        if (metadata == null || !metadata.hasKey("extraData")) {
            return null;
        }
        Object v = metadata.toHashMap().get("extraData");
        if (v instanceof Map) {
            return new JSONObject((Map<?, ?>) v).toString();
        }
        return v instanceof List ? new JSONArray((List<?>) v).toString() : JSONObject.quote(String.valueOf(v));
    }
}
