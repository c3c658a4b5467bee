// Stand-in for the maker's toggle experiment com.didichuxing.apollo.sdk.IExperiment (the toggle's
// params and group; the code reads it as experiment, params and config).
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class IExperiment {

    private final String group;
    private final Map<String, Object> params = new HashMap<>();

    IExperiment(String group, Map<String, ?> params) {
        this.group = group != null ? group : "";
        if (params != null) {
            this.params.putAll(params);
        }
    }

    public String getHitGroup() {
        return group;
    }

    /** The param as the default's type (numbers and text convert), or the default when absent. */
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value = params.get(key);
        if (value == null || defaultValue == null || defaultValue.getClass().isInstance(value)) {
            return value != null ? (T) value : defaultValue;
        }
        try {
            if (defaultValue instanceof String) {
                return (T) String.valueOf(value);
            } else if (defaultValue instanceof Boolean) {
                return (T) Boolean.valueOf(String.valueOf(value));
            } else if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(new java.math.BigDecimal(String.valueOf(value)).intValue());
            } else if (defaultValue instanceof Long) {
                return (T) Long.valueOf(new java.math.BigDecimal(String.valueOf(value)).longValue());
            } else if (defaultValue instanceof Float) {
                return (T) Float.valueOf(String.valueOf(value));
            } else if (defaultValue instanceof Double) {
                return (T) Double.valueOf(String.valueOf(value));
            }
        } catch (NumberFormatException e) {
            return defaultValue;
        }
        return defaultValue;
    }

    public <T> T getValue(String key, T defaultValue) {
        return getParam(key, defaultValue);
    }

    public <T> T get(String key, T defaultValue) {
        return getParam(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return getParam(key, defaultValue);
    }

    /** The params as JSON. */
    public JSONObject toJSONObject() {
        return new JSONObject(params);
    }
}
