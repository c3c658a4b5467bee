package com.peltelin.driver.app.third.upgrade;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.UpgradeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpgradeInitHelperTest {

    @Test
    public void withNoRegisteredConfigTheUpgradeHostIsTheAppsOwn() {
        UpgradeInitHelper.init(RuntimeEnvironment.getApplication());
        assertEquals("https://upgrade-api.example", UpgradeManager.getInstance().getAppInfoProvider().getHost());
    }
}
