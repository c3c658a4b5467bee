/*
 * Implements ITrace by sending events to OmegaSDK and reading Apollo toggles, so callers get event
 * tracking and experiment values through one interface. Each lookup fetches the toggle again and
 * falls back to a default when the toggle is missing or not allowed.
 */
package com.didi.drn.trace

import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.facebook.drn.api.ITrace

internal class TraceImpl : ITrace {

    override fun trace(eventId: String, attrs: Map<String, Any?>) {
        OmegaSDK.trackEvent(eventId, attrs)
    }

    override fun hitGroup(toggleKey: String): String {
        // The empty default is kept when the toggle is absent, not allowed, or has no experiment.
        var group = ""
        val toggle = ApolloSdk.getToggle(toggleKey)
        if (toggle != null && toggle.allow() && toggle.experiment != null) {
            group = toggle.experiment.hitGroup
        }
        return group
    }

    override fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String {
        var result: String = defaultExperimentValue
        val toggle = ApolloSdk.getToggle(toggleKey)
        // For an allowed toggle, the parameter is read from its experiment, with the caller's
        // default passed on again as getParam's fallback.
        if (toggle != null && toggle.allow()) {
            result = toggle.experiment.getParam(paramKey, defaultExperimentValue)
        }
        return result
    }

    override fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultExperimentValue: Int): Int {
        var result = defaultExperimentValue
        val toggle = ApolloSdk.getToggle(toggleKey)
        if (toggle != null && toggle.allow()) {
            result = toggle.experiment.getParam(paramKey, defaultExperimentValue)
        }
        return result
    }

    override fun getApolloStatus(key: String, defaultStatus: Boolean): Boolean {
        // The default status goes to the SDK itself, and allow() gives the result.
        val toggle = ApolloSdk.getToggle(key, defaultStatus)
        return toggle.allow()
    }
}
