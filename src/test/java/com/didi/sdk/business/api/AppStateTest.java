/*
 * Tests how activity lifecycles move ApiManager's top activity, ForegroundChecker's per-activity
 * foreground flag, and AppStateService's foreground-state listeners. Two activities are started
 * and stopped in turn, and the listener records each state change. The listener is removed at the
 * end because the service is shared between tests.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The app registers ApiManager at start; activities then drive the top activity and the foreground state. */
@RunWith(RobolectricTestRunner.class)
public class AppStateTest {

    @Test
    public void activityLifecycleDrivesTopActivityAndForegroundState() {
        List<Integer> states = new ArrayList<>();
        // The listener receives each foreground state as an integer.
        AppStateServiceProvider.ForegroundStateChangeListener l = states::add;
        AppStateService.getInstance().addForegroundStateChangeListener(l);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        // After setup, the new activity is the top activity and is in the foreground.
        assertSame(activity, ApiManager.getInstance().getTopActivity());
        assertTrue(ForegroundChecker.getInstance().isForeground(activity));

        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // Starting a second activity takes the foreground from the first.
        assertFalse(ForegroundChecker.getInstance().isForeground(activity));
        second.pause().stop().destroy();
        // Destroying the second activity makes the first the top activity again.
        assertSame(activity, ApiManager.getInstance().getTopActivity());

        controller.pause().stop();
        // Stopping the first activity takes it out of the foreground, and destroying it clears the
        // top activity.
        assertFalse(ForegroundChecker.getInstance().isForeground(activity));
        controller.destroy();
        assertNull(ApiManager.getInstance().getTopActivity());
        // Moving between the two activities produced no extra states: only one change to 1 and one
        // to 0.
        assertEquals(List.of(1, 0), states);
        AppStateService.getInstance().removeForegroundStateChangeListener(l);
    }
}
