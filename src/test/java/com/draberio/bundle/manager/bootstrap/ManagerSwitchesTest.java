/*
 * Checks the bundle manager switches read from Apollo. With no toggle set, init is allowed and the
 * intervals default to 60000 and 120000 ms. Enabling switch_drn_init with update_polling_interval
 * 30 gives 30 × 1000 = 30000 ms. tearDown clears the toggles so other tests start from the
 * defaults.
 */
package com.draberio.bundle.manager.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;

import java.util.Collections;

public class ManagerSwitchesTest {

    @After
    public void tearDown() {
        Apollo.clear();
    }

    @Test
    public void switchesReadTheDrnTogglesInSecondsAndGiveMilliseconds() {
        assertTrue(ManagerSwitchesKt.isAllowBundleManagerInit());
        assertEquals(60000L, ManagerSwitchesKt.getForeBackInterval());
        assertEquals(120000L, ManagerSwitchesKt.getPollingInterval());

        Apollo.setToggle("switch_drn_init", true, null, Collections.singletonMap("update_polling_interval", 30));
        assertEquals(30000L, ManagerSwitchesKt.getPollingInterval());
    }
}
