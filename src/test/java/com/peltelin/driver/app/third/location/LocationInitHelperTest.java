/*
 * Checks the city update interval and geocode retry count read from a toggle, with fixed defaults
 * when the toggle is unset.
 */
package com.peltelin.driver.app.third.location;

import static org.junit.Assert.assertEquals;

import com.didichuxing.apollo.sdk.Apollo;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationInitHelperTest {

    @After
    public void clearToggles() {
        Apollo.clear();
    }

    @Test
    public void intervalAndRetriesComeFromConfigAndFallBackTo20MinutesAnd3() {
        // With no toggle set, the interval is 20 minutes, given as 20 × 60000 ms, and retries are
        // 3.
        assertEquals(20 * 60000L, LocationInitHelper.getUpdateCityInterval());
        assertEquals(3, LocationInitHelper.getMaxRetryGeoCount());

        Map<String, Object> params = new HashMap<>();
        params.put("time_interval", 5);
        params.put("retry_count", 1);
        Apollo.setToggle("hh_driver_update_city_id_config", true, "g", params);
        // The toggle's time_interval is in minutes, so 5 becomes 5 × 60000 = 300000 ms.
        assertEquals(5 * 60000L, LocationInitHelper.getUpdateCityInterval());
        assertEquals(1, LocationInitHelper.getMaxRetryGeoCount());
    }
}
