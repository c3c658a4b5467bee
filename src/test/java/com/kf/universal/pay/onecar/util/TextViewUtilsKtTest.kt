/*
 * Checks the TextView extensions for blank text. Blank or null input leaves the text as it is, and
 * the view becomes GONE or INVISIBLE depending on the call. setTextOrDefault puts in the default,
 * and a null receiver returns false. Real text sets the view visible, and an optional setter
 * lambda can replace the default way the text is set.
 */
package com.kf.universal.pay.onecar.util

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextViewUtilsKtTest {

    /**
     * JUnit builds a new test instance for each test, so each test starts from a fresh view with
     * text "old".
     */
    private val tv = TextView(RuntimeEnvironment.getApplication()).apply { text = "old" }

    @Test
    fun blankStringsHideOrKeepTheView() {
        // Blank returns false and leaves the old text.
        assertFalse(tv.setNotNullOrBlank("  "))
        assertEquals("old", tv.text.toString())
        assertFalse(tv.notNullOrBlankToVisible(null))
        assertEquals(View.GONE, tv.visibility)
        tv.visibleOrInvisible("")
        assertEquals(View.INVISIBLE, tv.visibility)
        tv.setTextOrDefault(" ", "--")
        assertEquals("--", tv.text.toString())
        // A null receiver returns false without touching any view.
        assertFalse((null as TextView?).notNullOrBlankToVisible("a"))
    }

    @Test
    fun textMakesTheViewVisible() {
        tv.visibility = View.GONE
        assertTrue(tv.notNullOrBlankToVisible("a"))
        assertEquals("a", tv.text.toString())
        assertEquals(View.VISIBLE, tv.visibility)
        // The lambda sets the text itself; the view shows "[b]", not "b".
        assertTrue(tv.notNullOrBlankToVisible("b") { v, s -> v.text = "[$s]"; true })
        assertEquals("[b]", tv.text.toString())
    }
}
