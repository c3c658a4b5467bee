/*
 * Checks the map zoom levels and adsorb rates that come from Apollo toggles. With every toggle
 * off, the local defaults apply; with toggles on, the values in their params take over. tearDown
 * clears the toggle store after each test, so toggles set in one test cannot leak into the next.
 */
package com.didi.sdk.map.common.base.maputil;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.map.mappoiselect.mapconfig.MapApolloConfig;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MapLevelConfigTest {

    @After
    public void tearDown() {
        Apollo.clear();
    }

    @Test
    public void togglesOffGiveTheLocalLevelsAndRates() {
        // A null key falls back to the same 17 as the normal level.
        assertEquals(17f, MapLevelConfig.getMapLevel(null), 0f);
        assertEquals(17f, MapLevelConfig.getMapLevel("normal_maplevel"), 0f);
        assertEquals(14f, MapLevelConfig.getMapLevel("min_maplevel"), 0f);
        assertEquals(15f, MapLevelConfig.getOverlayMapLevel(), 0f);
        // The rate depends on the argument: 0 gives 0.05 and 2 gives 0.01.
        assertEquals(0.05f, MapLevelConfig.getAdsorbRate(0), 0f);
        assertEquals(0.01f, MapLevelConfig.getAdsorbRate(2), 0f);
        assertEquals(0.05f, MapLevelConfig.getSyncDepartureAdsorbRate(1), 0f);
        assertEquals(14f, MapApolloConfig.getBestViewMapLevel("other", false), 0f);
        assertEquals(17f, MapApolloConfig.getHomepageNormalMapLevel(false, false), 0f);
    }

    @Test
    public void togglesOnReadTheirParams() {
        // The param values arrive as an Integer, a String and a Double, and each must come back as
        // a float.
        Apollo.setToggle("map_dropoff_confirm_bestview_maplevel_Android", true, null,
                Collections.singletonMap("min_maplevel", 16));
        Apollo.setToggle("map_alter_pickup_point_510", true, null,
                Collections.singletonMap("middle_range", "0.02"));
        Apollo.setToggle("map_homepage_bestview_maplevel_android", true, null,
                Collections.singletonMap("normal_maplevel_widget", 16.5));

        assertEquals(16f, MapLevelConfig.getMapLevel("min_maplevel"), 0f);
        // Only min_maplevel is in the params, so the normal level keeps its default of 17.
        assertEquals(17f, MapLevelConfig.getMapLevel("normal_maplevel"), 0f);
        assertEquals(0.02f, MapLevelConfig.getSyncDepartureAdsorbRate(1), 0f);
        // Once the toggle is on, only argument 1 reads middle_range; argument 2 gives 0.
        assertEquals(0f, MapLevelConfig.getSyncDepartureAdsorbRate(2), 0f);
        assertEquals(16.5f, MapApolloConfig.getHomepageNormalMapLevel(true, false), 0f);
        // With the second flag true, the widget param is passed over and the level stays 17.
        assertEquals(17f, MapApolloConfig.getHomepageNormalMapLevel(true, true), 0f);
    }
}
