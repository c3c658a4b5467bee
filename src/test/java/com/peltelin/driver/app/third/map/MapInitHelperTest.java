package com.peltelin.driver.app.third.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.common.map.MapVendor;
import com.didi.map.sug.business.data.SugDriverInfo;
import com.didi.sdk.business.api.MapSdk;
import com.didi.unifylogin.api.LoginApiFacade;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapInitHelperTest {

    @After
    public void signOut() {
        LoginApiFacade.signOut();
    }

    /** After the app starts, the map SDK's driver info is built from the session at each ask. */
    @Test
    public void mapSdkGetsDriverInfoBuiltFromTheCurrentSession() {
        LoginApiFacade.signIn("t1", "d1", "130", "k1");
        SugDriverInfo info = MapSdk.getInstance().getDriverInfo();
        assertEquals("t1", info.token);
        assertEquals("d1", info.driverId);
        assertEquals("k1", info.ticket);
        assertEquals(598, info.productId);
        assertEquals(3000, info.roadDestDist);
        LoginApiFacade.signOut();
        assertNull(MapSdk.getInstance().getDriverInfo().token);
    }

    /** Where the map is set up, this app's package is in no vendor list, so it gets DIDI. */
    @Test
    public void mapIsSetUpWithTheVendorChosenForThePackage() {
        assertEquals(MapVendor.DIDI, MapSdk.getInstance().getMapVendor());
    }
}
