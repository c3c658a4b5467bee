package com.peltelin.driver.app.third.upgrade;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.UpgradeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpgradeInitHelperTest {

    /** The app's start runs UpgradeInitHelper; no config is registered, so the app's own host is used. */
    @Test
    public void withNoRegisteredConfigTheUpgradeHostIsTheAppsOwn() {
        assertEquals("https://upgrade-api.example", UpgradeManager.getInstance().getAppInfoProvider().getHost());
    }
}
