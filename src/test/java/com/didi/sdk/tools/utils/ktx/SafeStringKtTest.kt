/*
 * Checks that the string helpers return null, instead of throwing, for input they can't parse or
 * format.
 */
package com.didi.sdk.tools.utils.ktx

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SafeStringKtTest {

    @Test
    fun parsesAndFormatsOrGivesNull() {
        assertEquals(12, "12".toSafeInt())
        assertNull("1.5".toSafeInt())
        assertNull((null as String?).toSafeInt())
        assertEquals("3 km", "%s km".safeFormat("3"))
        // %d with a string argument fails to format, so the result is null.
        assertNull("%d".safeFormat("x"))
    }
}
