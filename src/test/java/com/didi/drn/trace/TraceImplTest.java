/*
 * Tests how TraceImpl reads experiment toggles from Apollo and tracks events through Omega. The
 * teardown clears the toggles set in Apollo and the events recorded by Omega, so each test starts
 * with no toggle and no tracked events.
 */
package com.didi.drn.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.After;
import org.junit.Test;

import java.util.Collections;
import java.util.List;

public class TraceImplTest {

    private final TraceImpl trace = new TraceImpl();

    @After
    public void tearDown() {
        Apollo.clear();
        Omega.clearTrackedEvents();
    }

    @Test
    public void togglesGiveGroupAndParamsOnlyWhileAllowed() {
        // With no toggle set, hitGroup returns an empty group, the int parameter falls back to the
        // given default of 3000, and getApolloStatus returns the passed default, true.
        assertEquals("", trace.hitGroup("drn_exp"));
        assertEquals(3000, trace.getApolloExperimentIntValue("drn_exp", "timeout", 3000));
        assertTrue(trace.getApolloStatus("drn_exp", true));

        // Turning the toggle on with group B and a timeout of 5000 makes both the group and the
        // parameter visible.
        Apollo.setToggle("drn_exp", true, "B", Collections.singletonMap("timeout", 5000));
        assertEquals("B", trace.hitGroup("drn_exp"));
        assertEquals(5000, trace.getApolloExperimentIntValue("drn_exp", "timeout", 3000));

        // Switching the toggle off hides the group and parameters even though they are still set.
        // hitGroup is empty again, timeout gives the default 3000 rather than 5000, and the status
        // is false despite a default of true.
        Apollo.setToggle("drn_exp", false, "B", Collections.singletonMap("timeout", 5000));
        assertEquals("", trace.hitGroup("drn_exp"));
        assertEquals(3000, trace.getApolloExperimentIntValue("drn_exp", "timeout", 3000));
        assertFalse(trace.getApolloStatus("drn_exp", true));
    }

    @Test
    public void traceTracksTheEvent() {
        // One trace call records exactly one event, keeping its id and its attribute map
        // unchanged.
        trace.trace("drn_page_sw", Collections.singletonMap("page", "home"));
        List<Event> events = Omega.getTrackedEvents();
        assertEquals(1, events.size());
        assertEquals("drn_page_sw", events.get(0).getEventId());
        assertEquals(Collections.singletonMap("page", "home"), events.get(0).getAllAttrs());
    }
}
