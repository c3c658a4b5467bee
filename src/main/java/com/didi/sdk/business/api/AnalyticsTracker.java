/*
 * Singleton whose every track method ends in one call to the analytics SDK's trackEvent; the
 * one-argument forms pass null as the params map.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.Omega;

import java.util.Map;

/**
 * Tracks analytics events: each event id and its params go to the analytics SDK.
 */
public final class AnalyticsTracker {

    private static final AnalyticsTracker instance = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return instance;
    }

    public void trackEvent(String eventId, Map<String, ?> params) {
        Omega.trackEvent(eventId, params);
    }

    /**
     * Only an alias of trackEvent; the params map is passed on as given.
     */
    public void track(String eventId, Map<String, ?> params) {
        trackEvent(eventId, params);
    }

    public void track(String eventId) {
        trackEvent(eventId, null);
    }

    public void trackSimpleEvent(String eventId) {
        trackEvent(eventId, null);
    }
}
