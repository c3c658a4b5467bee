/*
 * Checks that getFieldSafe reads a private field only when its third argument is true, and gives
 * null instead of throwing when the field doesn't exist.
 */
package com.didi.sdk.the_one_executors.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReflectionUtilTest {

    private class Holder {
        private val secret = "v"
    }

    @Test
    fun privateFieldIsReadOnlyWhenAskedFor() {
        assertEquals("v", getFieldSafe(Holder(), "secret", true))
        // Without the flag, the private field is not read and the result is null.
        assertNull(getFieldSafe(Holder(), "secret"))
        assertNull(getFieldSafe(Holder(), "missing", true))
    }
}
