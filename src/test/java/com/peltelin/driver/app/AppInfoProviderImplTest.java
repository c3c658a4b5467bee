/*
 * After the app starts, checks that AppInfo returns the application context, the app id and
 * version from ConfigManager, and the city from CityLocation. It also checks that it tracks the
 * top and current activity.
 */
package com.peltelin.driver.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.didi.sdk.business.api.CityLocation;
import com.didi.sdk.business.api.ConfigManager;
import com.didi.sdk.business.api.appinfo.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After the app starts, AppInfo answers through the registered AppInfoProviderImpl. */
@RunWith(RobolectricTestRunner.class)
public class AppInfoProviderImplTest {

    @Test
    public void appInfoAnswersFromTheAppsOwnSources() {
        // Setting the activity up runs it through its lifecycle, so it becomes both the top and
        // the current activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppInfo info = AppInfo.getInstance();

        assertSame(RuntimeEnvironment.getApplication(), info.getContext());
        assertEquals(ConfigManager.getInstance().getAppId(), info.getAppId());
        assertEquals(ConfigManager.getInstance().appVersion(), info.getVersionName());
        assertEquals(CityLocation.getInstance().getCityId(), info.getCityId());
        assertSame(activity, info.getTopActivity());
        assertSame(activity, info.getCurrentActivity());
    }
}
