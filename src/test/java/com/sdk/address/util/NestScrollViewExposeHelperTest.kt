/*
 * Checks that NestScrollViewExposeHelper reports a view once when it is fully visible. It reports
 * again each time scrolling brings the view back fully into view, but not on every layout pass.
 */
package com.sdk.address.util

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NestScrollViewExposeHelperTest {

    @Test
    fun aFullyVisibleViewIsExposedOnceEachTimeItComesBackIntoView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val target = View(activity)
        val column = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(target, LinearLayout.LayoutParams(100, 100))
            // A 5000 px filler makes the column taller than the screen so it can scroll.
            addView(View(activity), LinearLayout.LayoutParams(100, 5000))
        }
        val scroll = NestedScrollView(activity).apply { addView(column) }
        activity.setContentView(scroll)
        var exposed = 0
        val helper = NestScrollViewExposeHelper()
        helper.registListener(object : NestScrollViewExposeHelper.OnExposeListener {
            override fun getView() = target
            override fun onExposed() { exposed++ }
        })
        helper.setGlobalLayoutListener(scroll)
        helper.setScrollListener(scroll)
        // Running the looper lets the first layout happen, and the target is exposed.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, exposed)
        helper.onGlobalLayout()
        assertEquals(1, exposed)

        // Scrolling 50 px hides half of the 100 px target; scrolling back shows it whole again,
        // which gives the second exposure.
        scroll.scrollTo(0, 50)
        shadowOf(Looper.getMainLooper()).idle()
        scroll.scrollTo(0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, exposed)
    }
}
