// Stand-in for the maker's analytics SDK entry com.didichuxing.omega.sdk.init.OmegaSDK: records
// the event through Omega (read back with Omega.getTrackedEvents()).
package com.didichuxing.omega.sdk.init;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.Map;

public final class OmegaSDK {

    private OmegaSDK() {
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        Omega.trackEvent(eventId, attrs);
    }

    public static void trackEvent(String eventId, String label, Map<String, ?> attrs) {
        Event event = new Event(eventId, label);
        event.putAllAttrs(attrs);
        Omega.trackEvent(event);
    }
}
