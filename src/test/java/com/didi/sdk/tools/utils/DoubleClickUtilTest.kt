package com.didi.sdk.tools.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DoubleClickUtilTest {

    @Test
    fun fastSecondClickIsCaughtAndDoesNotMoveTheReference() {
        assertFalse(DoubleClickUtil.isFastDoubleClick())
        Thread.sleep(20)
        assertTrue(DoubleClickUtil.isFastDoubleClick())
        Thread.sleep(100)
        // 120 ms since the first click, which stays the reference: not fast for a 110 ms window
        assertFalse(DoubleClickUtil.isFastDoubleClick(110))
    }
}
