/*
 * Turns a JSON string into an object of the given class, using a fresh Gson instance on every
 * call.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class JsonUtils {

    public static <T> T fromJson2(String info, Class<T> clazz) {
        return new Gson().fromJson(info, clazz);
    }
}
