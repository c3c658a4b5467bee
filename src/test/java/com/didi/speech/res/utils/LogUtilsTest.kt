/*
 * Checks that LogUtils drops debug lines while debug is off, always writes errors, and builds each
 * tag from the set prefix plus either SpeechRes by default or the given tag.
 */
package com.didi.speech.res.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogUtilsTest {

    @Test
    fun debugLinesWaitForDebugWhileErrorsAlwaysGoOut() {
        LogUtils.setTagPrefix("P-")
        LogUtils.setDebug(false)
        LogUtils.d("hidden")
        LogUtils.e("shown")
        LogUtils.setDebug(true)
        LogUtils.d("Res", "now shown")
        assertEquals(
            listOf("P-SpeechRes: shown", "P-Res: now shown"),
            ShadowLog.getLogs().filter { it.tag.startsWith("P-") }.map { it.tag + ": " + it.msg }
        )
    }
}
