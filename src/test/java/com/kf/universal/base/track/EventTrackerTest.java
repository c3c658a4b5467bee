/*
 * Checks that EventTracker adds the order held in PayParamsHolder to each event recorded by Omega.
 * With no order set, an event has no attributes. With an order, business id, order id, status, car
 * level and source are copied. Prepay orders report source 1 instead of the order's own source, 2
 * here. setUp and tearDown clear the recorded events, and tearDown also resets the params, so
 * indices 0 to 2 are this test's three events.
 */
package com.kf.universal.base.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;
import com.kf.universal.open.param.UniversalPayParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class EventTrackerTest {

    @Before
    public void setUp() {
        Omega.clearTrackedEvents();
    }

    @After
    public void tearDown() {
        PayParamsHolder.INSTANCE.setParams(null);
        Omega.clearTrackedEvents();
    }

    @Test
    public void theCurrentOrderIsAttachedAndPrepayReportsSourceOne() {
        // No order is held yet, so the tracker attaches nothing.
        EventTracker.trackEvent(TrackKeys.EventIds.PAY_IT_CLICK);
        assertTrue(Omega.getTrackedEvents().get(0).getAllAttrs().isEmpty());

        UniversalPayParams order = new UniversalPayParams();
        order.bid = 260;
        order.oid = "o1";
        order.orderStatus = 3;
        order.carLevel = "600";
        order.isPrepay = true;
        order.source = 2;
        PayParamsHolder.INSTANCE.setParams(order);
        Map<String, Object> mine = new HashMap<>();
        mine.put(TrackKeys.OrderKeys.ORDER_ID, "caller");
        EventTracker.trackEvent(TrackKeys.EventIds.PAY_IT_CLICK, mine);
        // Changed on the same object after setParams; event 2 reports source 2, so the tracker
        // reads the order at each call.
        order.isPrepay = false;
        EventTracker.trackEvent(TrackKeys.EventIds.PAY_IT_CLICK);

        Event prepaid = Omega.getTrackedEvents().get(1);
        assertEquals("kf_pay_payIt_ck", prepaid.getEventId());
        assertEquals(260, prepaid.getAllAttrs().get(TrackKeys.OrderKeys.BUSINESS_ID));
        // The caller passed "caller" under ORDER_ID, but the event has "o1", so the order's value
        // replaces the caller's.
        assertEquals("o1", prepaid.getAllAttrs().get(TrackKeys.OrderKeys.ORDER_ID));
        assertEquals(3, prepaid.getAllAttrs().get(TrackKeys.OrderKeys.ORDER_STATUS));
        assertEquals("600", prepaid.getAllAttrs().get(TrackKeys.OrderKeys.CAR_LEVEL));
        assertEquals(1, prepaid.getAllAttrs().get(TrackKeys.OrderKeys.SOURCE));
        assertEquals(2, Omega.getTrackedEvents().get(2).getAllAttrs().get(TrackKeys.OrderKeys.SOURCE));
    }
}
