/*
 * Tests the route helpers: URL signing, waypoint distance and equality, the pay-mode text and
 * equality of route details, and the NoParkEvent builder. Robolectric supplies the Android classes
 * that these models rely on.
 */
package com.didi.hawiinav.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.didi.hawiinav.nopark.NoParkEvent;
import com.didi.hawiinav.route.model.RouteDetail;
import com.didi.hawiinav.route.model.Waypoint;
import com.didi.map.outer.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @Test
    public void signerSignsARealUrl() {
        RouteUrlSigner signer = new RouteUrlSigner();
        // A signed query comes back prefixed with "?token=" and leaves the signature field set. A
        // null URL gives null rather than throwing.
        assertTrue(signer.resolveUrl("from=1&to=2").startsWith("?token="));
        assertNotNull(signer.signature);
        assertEquals(null, new RouteUrlSigner().resolveUrl(null));
    }

    @Test
    public void waypointsDetailsAndNoParkEvents() {
        Waypoint a = new Waypoint();
        a.location = new LatLng(39.9, 116.4);
        Waypoint b = new Waypoint();
        b.location = new LatLng(39.9008, 116.4);
        b.hint = "x";
        // The points differ by 0.0008 degrees of latitude, about 89 m at roughly 111 km per
        // degree, so they fall within 100 m but not within 50 m.
        assertTrue(a.isWithin(b, 100));
        assertFalse(a.isWithin(b, 50));
        // The copy constructor yields an equal waypoint, including for a waypoint with no fields
        // set.
        assertEquals(a, new Waypoint(a));
        assertEquals(new Waypoint(), new Waypoint(new Waypoint()));

        RouteDetail d1 = new RouteDetail();
        d1.setPayMode(2);
        // Pay mode 2 fills payText with the partial-toll text.
        assertEquals("部分路段收费", d1.payText);
        RouteDetail d2 = new RouteDetail();
        d2.setPayMode(2);
        d2.turns = new ArrayList<>();
        // d1 has no turns assigned while d2 has an empty list, yet they compare equal. Adding one
        // null entry to d1's list makes them differ.
        assertEquals(d1, d2);
        d1.turns = new ArrayList<>();
        d1.turns.add(null);
        assertNotEquals(d1, d2);

        // The builder carries the state and route id into the event. STATE_ACTIVE reads back as 1.
        NoParkEvent e = new NoParkEvent.Builder().setState(NoParkEvent.STATE_ACTIVE).setRouteId(99L).build();
        assertEquals(1, e.getState());
        assertEquals(99L, e.getRouteId());
    }
}
