/*
 * Checks which Omega event trackWalkNavigationSW sends and with which attributes, reading them
 * back in order from Omega's tracked-event list. Clearing the list first keeps events from other
 * tests out of the index-based asserts.
 */
package com.didi.sdk.walknavigationline.util;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalkNavigationOmegaUtilTest {

    @Test
    public void entranceChoosesTheEventAndBlankOrderIdsAreLeftOut() {
        Omega.clearTrackedEvents();
        // The entrance value on_trip selects the drop-off event id.
        WalkNavigationOmegaUtil.INSTANCE.trackWalkNavigationSW("o1", 3, "on_trip");
        // Any other entrance selects the general event, and an empty order id leaves orderId out
        // of the attributes.
        WalkNavigationOmegaUtil.INSTANCE.trackWalkNavigationSW("", 5, "x");

        List<Event> events = Omega.getTrackedEvents();
        Map<String, Object> first = new HashMap<>();
        first.put("orderId", "o1");
        first.put("status", 3);
        assertEquals("map_dropoff_walk_navigation_sw", events.get(0).getEventId());
        assertEquals(first, events.get(0).getAllAttrs());
        assertEquals("map_walk_navigation_sw", events.get(1).getEventId());
        assertEquals(Collections.singletonMap("status", 5), events.get(1).getAllAttrs());
    }
}
