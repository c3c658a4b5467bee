/*
 * Pins contentIllegal: null, the empty string, the text "null" and an empty JSON array count as
 * illegal, while an empty JSON object does not.
 */
package com.didi.sdk.business.core.home.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ContentCheckTest {

    @Test
    fun emptyOrNullLikeContentIsIllegal() {
        assertTrue(contentIllegal(null))
        assertTrue(contentIllegal(""))
        assertTrue(contentIllegal("null"))
        assertTrue(contentIllegal("[]"))
        assertFalse(contentIllegal("{}"))
    }
}
