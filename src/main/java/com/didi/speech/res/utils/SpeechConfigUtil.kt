/*
 * Reads Apollo toggles: whether a switch is on, and values from its experiment params, falling
 * back to defaults when the toggle has no experiment.
 */
package com.didi.speech.res.utils

import com.didichuxing.apollo.sdk.Apollo
import org.json.JSONObject

object SpeechConfigUtil {

    /**
     * 用于获取开关是否允许
     */
    fun allow(switchKey: String): Boolean {
        val toggle = Apollo.getToggle(switchKey)
        return toggle.allow()
    }

    /**
     * 取出开关内部 params 中的值
     */
    fun <T : Any> getParam(switchKey: String, key: String, defaultValue: T): T {
        var value: T = defaultValue
        val toggle = Apollo.getToggle(switchKey)
        val params = toggle.experiment
        if (params != null) {
            value = params.getParam(key, defaultValue)
        }
        return value
    }

    /**
     * 取出开关内部的 params 中的 params
     */
    fun getParams(apolloKey: String?): JSONObject? {
        val toggle = Apollo.getToggle(apolloKey)
        val params = toggle.experiment
        // With no experiment this returns an empty JSONObject, but optJSONObject still returns
        // null when the experiment has no "params" object.
        return if (params == null) {
            JSONObject()
        } else {
            params.toJSONObject().optJSONObject("params")
        }
    }
}
