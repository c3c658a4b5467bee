/*
 * Tests SignTracker's events through Omega's recorded events. trackEvent adds the passenger and
 * city ids from AppInfo to the map it is given and tracks that map. trackErrorEvent reports a bind
 * error only for a payment id it recognises. The recorded events are cleared before each test.
 */
package com.didi.payment.sign.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.appinfo.AppInfo;
import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignTrackerTest {

    @Before
    public void setUp() {
        Omega.clearTrackedEvents();
    }

    @Test
    public void trackEventAddsPassengerAndCityToTheCallersMap() {
        Map<String, Object> values = new HashMap<>();
        values.put("k", "v");
        // The first argument is null here. The caller's map is changed in place, gaining
        // passenger_id and city_id next to the existing k.
        SignTracker.trackEvent(null, "kf_autopay_popup_sw", values);

        assertTrue(values.containsKey("passenger_id"));
        assertEquals(AppInfo.getInstance().getUserId(), values.get("passenger_id"));
        assertEquals(AppInfo.getInstance().getCityId(), values.get("city_id"));
        List<Event> events = Omega.getTrackedEvents();
        assertEquals("kf_autopay_popup_sw", events.get(0).getEventId());
        // The tracked attributes equal the caller's map after those additions.
        assertEquals(values, events.get(0).getAllAttrs());
    }

    @Test
    public void bindErrorsReportOnlyKnownPaymentIds() {
        // Id 999 produces no event; id 134 produces the Alipay bind-error event, with the message
        // under errMsg.
        SignTracker.trackErrorEvent(999, "x");
        SignTracker.trackErrorEvent(134, "timeout");

        List<Event> events = Omega.getTrackedEvents();
        assertEquals(1, events.size());
        assertEquals("tong_p_x_password_free_alipay_bind_error", events.get(0).getEventId());
        assertEquals(Collections.singletonMap("errMsg", "timeout"), events.get(0).getAllAttrs());
    }
}
