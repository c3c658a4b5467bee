/*
 * Checks that a view listed as disabled in an AccessibilityConfig is marked not important for
 * accessibility and has its delegate replaced by an AccessibilityDelegateWrapper.
 */
package com.didi.sdk.tools.utils.accessibility

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccessibilityHelperTest {

    @Test
    fun chosenViewsAreHiddenFromAccessibility() {
        val view = View(RuntimeEnvironment.getApplication())
        // The config is built in a builder block that sets disabledViews, and configAccessibility
        // then applies it to the listed view.
        AccessibilityHelper.configAccessibility(AccessibilityHelper.AccessibilityConfig.build { disabledViews = listOf(view) })
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, view.importantForAccessibility)
        assertTrue(view.accessibilityDelegate is AccessibilityDelegateWrapper)
    }
}
