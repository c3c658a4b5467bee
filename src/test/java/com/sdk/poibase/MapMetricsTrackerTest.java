/*
 * Checks that MapMetricsTracker, a singleton, reports through Omega: a first report carries a cold
 * launch type, and after a reset the recorded steps go out as one map_element_show_time event that
 * keeps the first annotation update and gives -1 for a step never recorded.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MapMetricsTrackerTest {

    @Test
    public void metricsGoOutOnceAsOneEventWithPlaceholders() {
        // Clearing first makes get(0) the event sent by this phase alone.
        Omega.clearTrackedEvents();
        MapMetricsTracker tracker = MapMetricsTracker.getInstance();
        tracker.report();
        assertEquals("cold", Omega.getTrackedEvents().get(0).getAllAttrs().get("app_launch_type"));
        Omega.clearTrackedEvents();
        tracker.reset();
        tracker.recordMapCreate();
        tracker.recordProductId(598);
        // The second update must not replace the first or send again: one event is expected, still
        // holding 1500 and 116.4.
        tracker.recordAnnotationUpdate(116.4, 39.9, 1500);
        tracker.recordAnnotationUpdate(116.5, 39.8, 1600);

        List<Event> events = Omega.getTrackedEvents();
        assertEquals(1, events.size());
        assertEquals("map_element_show_time", events.get(0).getEventId());
        Map<String, Object> attrs = events.get(0).getAllAttrs();
        assertEquals(598, attrs.get("productid"));
        assertEquals(1500L, attrs.get("annotation_update_time"));
        assertEquals(116.4, attrs.get("annotation_update_lng"));
        assertEquals(-1, attrs.get("map_initialize_time"));
        assertTrue(attrs.get("map_create_time") instanceof Long);
        assertTrue(attrs.containsKey("net_type"));
        // Resetting again keeps this singleton's recorded state out of other tests.
        tracker.reset();
    }
}
