// Stand-in for the maker's analytics event com.didichuxing.omega.sdk.common.record.Event: a name and
// its attributes.
package com.didichuxing.omega.sdk.common.record;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Event {

    private final String eventId;
    private final String label;
    private final Map<String, Object> attrs = new LinkedHashMap<>();

    public Event(String eventId, String label) {
        this.eventId = eventId;
        this.label = label;
    }

    public void putAllAttrs(Map<String, ?> attrs) {
        if (attrs != null) {
            this.attrs.putAll(attrs);
        }
    }

    /** No network is looked at here, so the type is always "unknown". */
    public void putNetType() {
        attrs.put("net_type", "unknown");
    }

    public String getEventId() {
        return eventId;
    }

    public String getLabel() {
        return label;
    }

    public Map<String, Object> getAllAttrs() {
        return attrs;
    }
}
