/*
 * Sends one tracking event, V_INFO, whose value joins the assistant's full version name and app
 * type taken from AssistantConfig.
 */
package com.didi.map.sdk.assistant;

import com.didi.map.sdk.assistant.tracker.Tracker;

public class VersionReporter {

    private static final String EVENT_VERSION = "V_INFO";

    public static void reportVersion() {
        StringBuilder versionInfo = new StringBuilder().append("v1:")
                .append(AssistantConfig.fullVersionName).append(" build_app_type:").append(AssistantConfig.appType);

        Tracker.getInstance().track(EVENT_VERSION, versionInfo.toString());
    }
}
