/*
 * Sets system state through Robolectric shadows and reads the three status flags of
 * ReportStatustUtil, each 1 for on and 0 for off. The location switch follows the LocationManager
 * enabled state. Permission status reads 0 with fine location alone and 1 once coarse is granted
 * too, because grants add up. The Wi-Fi flag follows setWifiEnabled on WifiManager.
 */
package com.didi.sdk.business.core.safety.collect.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device status readers the safety report is built from. */
@RunWith(RobolectricTestRunner.class)
public class ReportStatustUtilTest {

    /**
     * All system services and permission grants below come from this Robolectric application, so
     * the util sees the same shadowed state.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void locationSwitchAndPermissionsAndWifiAreRead() {
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The switch is set both ways so a constant answer from the util would fail one of the two
        // checks.
        shadowOf(location).setLocationEnabled(false);
        assertEquals(0, ReportStatustUtil.INSTANCE.getLocateToggleStatus());
        shadowOf(location).setLocationEnabled(true);
        assertEquals(1, ReportStatustUtil.INSTANCE.getLocateToggleStatus());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(0, ReportStatustUtil.INSTANCE.getLocatePermsGrantStatus());
        // Grants add up, so the app now holds both fine and coarse location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertEquals(1, ReportStatustUtil.INSTANCE.getLocatePermsGrantStatus());

        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        // The Wi-Fi state is changed through the platform API, which Robolectric's shadow keeps,
        // and is read back on and then off.
        assertEquals(1, ReportStatustUtil.INSTANCE.getWifiToggleStatus());
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        assertEquals(0, ReportStatustUtil.INSTANCE.getWifiToggleStatus());
    }
}
