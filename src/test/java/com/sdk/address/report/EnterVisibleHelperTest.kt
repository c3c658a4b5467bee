/*
 * Checks that EnterVisibleHelper reports a change of visibility only after the change has held for
 * 600 ms. It covers the view being shown, hidden, and shown again after it is removed and added
 * back.
 */
package com.sdk.address.report

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EnterVisibleHelperTest {

    @Test
    fun reportsAVisibilityThatHeldFor600Ms() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val target = View(activity)
        val seen = mutableListOf<Boolean>()
        EnterVisibleHelper(target).setOnVisibleChangedListener(object : EnterVisibleHelper.IVisibleChangedListener {
            override fun onVisibleChanged(visible: Boolean) { seen.add(visible) }
        })
        activity.setContentView(FrameLayout(activity).apply { addView(target, 100, 100) })
        // The window gets focus before the timing below starts.
        controller.windowFocusChanged(true)
        // At 599 ms nothing is reported yet; the next 1 ms reaches 600 and reports true.
        shadowOf(Looper.getMainLooper()).idleFor(599, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<Boolean>(), seen)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS)
        assertEquals(listOf(true), seen)

        target.visibility = View.GONE
        // The view stays hidden for a full 600 ms, so false is reported.
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS)
        assertEquals(listOf(true, false), seen)

        // Detached and attached again, as a recycled row is: it still reports.
        val parent = target.parent as FrameLayout
        parent.removeView(target)
        // The view is made visible again before it is re-added, and the true below comes 600 ms
        // after re-adding.
        target.visibility = View.VISIBLE
        parent.addView(target, 100, 100)
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS)
        assertEquals(listOf(true, false, true), seen)
    }
}
