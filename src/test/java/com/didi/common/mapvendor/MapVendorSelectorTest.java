/*
 * Robolectric test of MapVendorSelector.resolveVendor, which picks a map vendor from an explicit
 * argument, the application's package name and a toggle. Each call gets a context whose
 * application context reports a chosen package.
 */
package com.didi.common.mapvendor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapVendorSelectorTest {

    @After
    public void tearDown() {
        // Clears the toggle the test sets, so it does not carry into later tests.
        Apollo.clear();
    }

    private static Context app(final String packageName) {
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Context getApplicationContext() {
                // Returning itself keeps the overridden package name when code asks for the
                // application context.
                return this;
            }

            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    @Test
    public void vendorFollowsThePackageAndToggle() {
        assertEquals(MapVendor.GOOGLE, MapVendorSelector.resolveVendor(null, app("com.didiglobal.passenger")));
        assertEquals(MapVendor.DIDI, MapVendorSelector.resolveVendor(null, RuntimeEnvironment.getApplication()));
        // A vendor that is passed in wins over what the package alone gives.
        assertEquals(MapVendor.TENCENT, MapVendorSelector.resolveVendor(MapVendor.TENCENT, RuntimeEnvironment.getApplication()));
        assertEquals(MapVendor.DIDI, MapVendorSelector.resolveVendor(null, app("com.sdu.didi.gsui")));
        // With this toggle on, the package that gave DIDI just above now gives TENCENT.
        Apollo.setToggle("didimap_android_new_map_type_toggle", true, null, null);
        assertEquals(MapVendor.TENCENT, MapVendorSelector.resolveVendor(null, app("com.sdu.didi.gsui")));
    }
}
