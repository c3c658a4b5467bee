/*
 * Checks on an activity that StatusBarUtil's default status bar is transparent and sets both the
 * layout-behind-bar and light-bar flags, that a mode call clears the light-bar flag, and that a
 * reset paints the bar white.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusBarUtilTest {

    @Test
    public void defaultBarIsTransparentWithDarkTextAndALightModeClearsIt() {
        // setup() takes the activity through its start-up calls, so its window and decor view
        // exist before their flags and colour are read.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusBarUtil.setDefaultStatusBar(activity);
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        assertTrue((flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        assertTrue((flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        // Passing true must clear the light-bar bit; no other flag is checked after this call.
        StatusBarUtil.setStatusBarMode(activity, true);
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        StatusBarUtil.resetStatusBar(activity);
        assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());
    }
}
