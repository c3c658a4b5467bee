/*
 * Checks that GreyStyleManager asks a flag request whether to grey the UI, stores the answer and
 * greys activities through a hardware layer, except those on its white list. The request answers
 * from the served field, and Storage keeps the flag in memory so the test can read what init
 * wrote. The second init shows the order of events: the stored flag is applied first, and then the
 * server's new answer is stored.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.view.View
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GreyStyleManagerTest {

    /**
     * These nested classes give two distinct activity names; only WhiteActivity is on the white
     * list passed to init.
     */
    class HomeActivity : Activity()
    class WhiteActivity : Activity()

    /**
     * Holds the flag in memory so the test can check what the manager stored.
     */
    private class Storage(var flag: Boolean) : GreyStyleFlagStorage {
        override fun isNeedApplyGreyStyle() = flag
        override fun setNeedApplyGreyStyle(need: Boolean) { flag = need }
    }

    /**
     * Chooses which callback the request fires; the test flips it between the two init calls.
     */
    private var served = true
    private val request = object : GreyStyleFlagRequest {
        override fun request(callback: GreyStyleFlagRequest.Callback) {
            // The callback is invoked directly inside request, so the answer is in place as soon
            // as request returns.
            if (served) callback.onNeedApplyGreyStyle() else callback.onNoNeedApplyGreyStyle()
        }
    }

    /**
     * Creates an activity, hooks it and returns its decor view's layer type: hardware when greyed,
     * none when not.
     */
    private fun layerOf(cls: Class<out Activity>): Int {
        val activity = Robolectric.buildActivity(cls).create().get()
        GreyStyleManager.hookActivity(activity)
        return activity.window.decorView.layerType
    }

    @Test
    fun servedFlagGreysActivitiesButNotWhitePagesAndStoresTheAnswerForTheNextStart() {
        val storage = Storage(false)
        GreyStyleManager.init(RuntimeEnvironment.getApplication(), request, storage, listOf("WhiteActivity"))

        // The first init stores the served flag.
        assertEquals(true, storage.flag)
        assertEquals(View.LAYER_TYPE_HARDWARE, layerOf(HomeActivity::class.java))
        assertEquals(View.LAYER_TYPE_NONE, layerOf(WhiteActivity::class.java))

        // the next start greys app-wide from the stored flag, then stores the server's "off"
        served = false
        GreyStyleManager.init(RuntimeEnvironment.getApplication(), request, storage, listOf("WhiteActivity"))
        val created = Robolectric.buildActivity(HomeActivity::class.java).create().get()
        // This activity was never passed to hookActivity, yet it is greyed, so the stored true
        // flag applies to activities created after init.
        assertEquals(View.LAYER_TYPE_HARDWARE, created.window.decorView.layerType)
        // After the old flag has been applied, the server's off answer replaces it in storage.
        assertEquals(false, storage.flag)
    }
}
