/*
 * Checks how activityContext finds the activity behind a context: an activity returns itself, a
 * theme wrapper from either the platform or AppCompat returns the activity it wraps, and the
 * application returns itself.
 */
package com.didi.sdk.foundation.tools.context

import android.app.Activity
import android.view.ContextThemeWrapper
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContextUtilsTest {

    @Test
    fun themeWrapperIsUnwrappedOneLevel() {
        // Only created, not set up; the unwrapping needs just the instance.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val app = RuntimeEnvironment.getApplication()
        assertSame(activity, activity.activityContext())
        assertSame(activity, ContextThemeWrapper(activity, 0).activityContext())
        assertSame(activity, androidx.appcompat.view.ContextThemeWrapper(activity, 0).activityContext())
        assertSame(app, app.activityContext())
    }
}
