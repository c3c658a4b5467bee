package com.didi.map.sdk.assistant.tracker;

import com.didi.sdk.business.api.AnalyticsTracker;

import java.util.Collections;

/**
 * Sends the assistant's events to analytics; the one value of an event goes under the key "value".
 */
public class Tracker {
    private static final Tracker instance = new Tracker();

    public static Tracker getInstance() {
        return instance;
    }

    public void track(String eventId, String value) {
        AnalyticsTracker.getInstance().trackEvent(eventId, Collections.singletonMap("value", value));
    }
}
