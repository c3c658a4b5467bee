/*
 * Checks that the grey style flag served by the backend is stored in shared preferences and then
 * applied to a launcher activity created afterwards. Two replies are queued on the host, and only
 * the first request's path is checked.
 */
package com.peltelin.driver.app.third.grey

import android.view.View
import com.peltelin.driver.app.LauncherActivity
import com.peltelin.driver.testing.ServedHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GreyStyleInitHelperTest {
    @get:Rule
    val host = ServedHost("net.host")

    /** A served grey flag is stored and greys the launcher created after it. */
    @Test
    fun servedFlagGreysTheLauncher() {
        host.enqueue("{\"errno\":0,\"data\":{\"grey\":1}}")
        host.enqueue("{\"errno\":0}")
        val app = RuntimeEnvironment.getApplication()
        GreyStyleInitHelper.init(app)
        assertEquals("/dGreyStyle", host.take()!!.path)
        // The fetch completes in the background, so the test waits until the flag is stored before
        // building the launcher.
        ServedHost.await { app.getSharedPreferences("grey_style", 0).getBoolean("need_grey", false) }
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // In this setup, the greying shows up as a hardware layer on the decor view.
        assertEquals(View.LAYER_TYPE_HARDWARE, launcher.window.decorView.layerType)
    }
}
