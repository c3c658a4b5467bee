/*
 * Checks that trackSettingItem records one event named from the business line, e.g. "kf" gives
 * kf_address_setting_item_ck. The event carries exactly the business line, function name and
 * result as attributes.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonAddressTrackTest {

    @Test
    public void settingItemSendsLineFunctionAndResult() {
        // Cleared first so that events[0] is this call's event.
        Omega.clearTrackedEvents();
        CommonAddressTrack.Companion.trackSettingItem("kf", "save_address", 1);

        List<Event> events = Omega.getTrackedEvents();
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("business_line", "kf");
        attrs.put("function_name", "save_address");
        attrs.put("result", 1);
        assertEquals("kf_address_setting_item_ck", events.get(0).getEventId());
        assertEquals(attrs, events.get(0).getAllAttrs());
    }
}
