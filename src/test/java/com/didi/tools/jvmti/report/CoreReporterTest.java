/*
 * Checks that CoreReporter sends the map it is given, unchanged, as the attributes of the
 * tech_jvmti_apm Omega event.
 */
package com.didi.tools.jvmti.report;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

public class CoreReporterTest {

    @Test
    public void reportSendsTheAttributesUnderTheApmEvent() {
        // Clears earlier events so the reported one sits at index 0.
        Omega.clearTrackedEvents();
        CoreReporter.INSTANCE.report(Collections.singletonMap("jvmti_state", "enable"));

        List<Event> events = Omega.getTrackedEvents();
        assertEquals("tech_jvmti_apm", events.get(0).getEventId());
        assertEquals(Collections.singletonMap("jvmti_state", "enable"), events.get(0).getAllAttrs());
    }
}
