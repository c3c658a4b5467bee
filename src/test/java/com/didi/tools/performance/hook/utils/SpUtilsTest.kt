/*
 * Checks the values stored by the SpUtils singleton: init comes before any put or get, and storing
 * an empty string removes the key, so the default is returned.
 */
package com.didi.tools.performance.hook.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpUtilsTest {

    @Test
    fun storesValuesAndAnEmptyStringRemovesTheKey() {
        val sp = SpUtils.instance
        sp.init(RuntimeEnvironment.getApplication())
        sp.putBoolean(SpUtils.IS_REPORTED, true)
        sp.putString("model", "B")
        assertTrue(sp.getBoolean(SpUtils.IS_REPORTED, false))
        assertEquals("B", sp.getString("model", "none"))
        // Putting an empty string removes the key, so the default none comes back rather than an
        // empty string.
        sp.putString("model", "")
        assertEquals("none", sp.getString("model", "none"))
    }
}
