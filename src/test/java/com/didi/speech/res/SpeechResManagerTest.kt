/*
 * Checks that SpeechResManager downloads a resource listed in the Android_detect_res_download
 * toggle, keeps it only when its MD5 matches, and reports the outcome as an Omega event.
 * ServedHost serves the file body, and serve() sets the toggle, queues the response and clears the
 * event list before each lookup. The download runs in the background, so each test waits for the
 * first tracked event before it asserts.
 */
package com.didi.speech.res

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.Omega
import com.peltelin.driver.testing.ServedHost
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpeechResManagerTest {
    /**
     * The rule is bound to the speech.res.host key; enqueue queues a response body and take
     * returns the next request it received.
     */
    @get:Rule val host = ServedHost("speech.res.host")

    @After
    fun tearDown() = Apollo.clear()

    @Test
    fun aMissingResourceIsDownloadedCheckedAndThenFoundByPath() {
        serve("20f35e630daf44dbfa4c3f68f5399d8c") // md5("model")

        // A resource that isn't on disk yet still returns its path at once, and its download
        // starts in the background.
        val res = SpeechResManager.instance.getTTSRes("tts_hts")
        assertFalse(File(res.path).exists())
        // Waits until the download reports, because the file and the event appear asynchronously.
        ServedHost.await { Omega.getTrackedEvents().isNotEmpty() }

        // The relative url tts_hts.bin is requested from the served host.
        assertEquals("/tts_hts.bin", host.take().path)
        // download_status 1 reports success, and the version is the one from the toggle list.
        assertEquals(mapOf("res_type" to "tts_hts", "res_version" to 2, "download_status" to 1), Omega.getTrackedEvents()[0].allAttrs)
        // The second lookup, with false, finds the downloaded file at the same path and carries
        // version 2 from the list.
        val found = SpeechResManager.instance.getTTSRes("tts_hts", false)
        assertEquals(res.path, found.path)
        assertEquals("model", File(found.path).readText())
        assertEquals(2, found.version)
    }

    @Test
    fun aFileWithTheWrongMd5IsNotKept() {
        serve("0".repeat(32))
        val res = SpeechResManager.instance.getAssistantRes("tts_hts")
        ServedHost.await { Omega.getTrackedEvents().isNotEmpty() }
        // download_status 0 reports the failed check, and no file is left at the resource path.
        assertEquals(0, Omega.getTrackedEvents()[0].allAttrs["download_status"])
        assertFalse(File(res.path).exists())
    }

    /**
     * Lists one tts_hts resource in the toggle with the given md5, queues the body model for its
     * download and clears earlier events, so the first tracked event belongs to this download.
     */
    private fun serve(md5: String) {
        val list = """[{"resType":"tts_hts","version":2,"url":"tts_hts.bin","md5":"$md5","mode":2}]"""
        Apollo.setToggle("Android_detect_res_download", true, "", mapOf("resList" to list))
        host.enqueue("model")
        Omega.clearTrackedEvents()
    }
}
