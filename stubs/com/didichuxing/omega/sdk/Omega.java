// Stand-in for the maker's analytics SDK com.didichuxing.omega.sdk.Omega: sends nothing; records
// every tracked event in order so a run or a test can read back what was tracked.
package com.didichuxing.omega.sdk;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Omega {

    private static final List<Event> TRACKED = new ArrayList<>();

    private Omega() {
    }

    public static Event newEvent(String eventId) {
        return new Event(eventId, "");
    }

    public static void trackEvent(Event event) {
        synchronized (TRACKED) {
            TRACKED.add(event);
        }
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        Event event = newEvent(eventId);
        event.putAllAttrs(attrs);
        trackEvent(event);
    }

    /** The events tracked so far, oldest first. */
    public static List<Event> getTrackedEvents() {
        synchronized (TRACKED) {
            return new ArrayList<>(TRACKED);
        }
    }

    public static void clearTrackedEvents() {
        synchronized (TRACKED) {
            TRACKED.clear();
        }
    }
}
