/*
 * Checks how the video-cache logger maps its levels onto Android log priorities under a prefixed
 * tag. It also checks that {} placeholders are filled in order and that an error appends its
 * throwable after " Exception:".
 */
package com.didi.sdk.keyreport.media.mediaplayer.videocache.logger

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.IOException
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LoggerFactoryTest {

    @Test
    fun levelsAndPlaceholdersReachTheLog() {
        val logger = LoggerFactory.getLogger("Proxy")
        val date = Date(0)
        logger.warn("Cache {} ready", "a.mp4")
        logger.warn("at {} in {}", date, "/x")
        logger.error("x", IOException("boom"))
        logger.debug("d")

        // The factory puts a fixed prefix in front of the given name to form the tag.
        val logs = ShadowLog.getLogsForTag("视频缓存-Proxy").map { it.type to it.msg }
        // warn is logged at DEBUG and debug at VERBOSE, while error stays at ERROR.
        assertEquals(listOf(Log.DEBUG to "Cache a.mp4 ready", Log.DEBUG to "at $date in /x",
            Log.ERROR to "x Exception:java.io.IOException: boom", Log.VERBOSE to "d"), logs)
    }
}
