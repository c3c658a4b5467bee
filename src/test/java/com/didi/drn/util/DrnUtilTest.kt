/*
 * Tests the DRN logging helpers and the countdown timer. Logger and DrnLog.loge write through one
 * installed DRNLogger and prefix each line with the tag. DrnCountDownTimer calls onFinish on the
 * main looper once its duration has passed, and cancel or a zero duration change when that
 * happens.
 */
package com.didi.drn.util

import android.os.Looper
import com.didi.drn.api.logger.DRNLogger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DrnUtilTest {

    @Test
    fun loggerFormatsTagAndKeepsLoggerOnNull() {
        val lines = mutableListOf<String>()
        Logger.setLogger(object : DRNLogger {
            override fun log(msg: String) {
                lines.add(msg)
            }
        })
        // Passing null does not replace the logger set just before, so both later calls still
        // reach the collecting logger.
        Logger.setLogger(null)
        Logger.log("Net", "timeout")
        DrnLog.loge("Net", "down")
        // Each message is formatted as "[ DRN ] " followed by the tag, ":-- " and the message,
        // whether it comes from Logger.log or DrnLog.loge.
        assertEquals(listOf("[ DRN ] Net:-- timeout", "[ DRN ] Net:-- down"), lines)
    }

    @Test
    fun countDownFinishesOnceAfterItsTimeUnlessCancelled() {
        var finished = 0
        val timer = object : DrnCountDownTimer(3000) {
            override fun onFinish() {
                finished++
            }
        }
        timer.start()
        // At 2999 of 3000 ms the timer has not fired; one more millisecond finishes it exactly
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(2999, TimeUnit.MILLISECONDS)
        assertEquals(0, finished)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS)
        assertEquals(1, finished)

        // A restarted timer cancelled straight away does not finish even after 5 seconds, so the
        // count stays at 1.
        timer.start()
        timer.cancel()
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        assertEquals(1, finished)
    }

    @Test
    fun countDownOfZeroFinishesInsideStart() {
        var finished = 0
        object : DrnCountDownTimer(0) {
            override fun onFinish() {
                finished++
            }
        }.start()
        // A zero duration runs onFinish inside start itself, with no looper idling, so the count
        // is already 1.
        assertEquals(1, finished)
    }
}
