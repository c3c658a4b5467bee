/*
 * Tests FileDownloader.downloadFile against a local MockWebServer. It returns true and writes the
 * body under the given folder and name on a successful response. It returns false on an error
 * status, a folder that does not exist, or an unparsable URL.
 */
package com.didi.drn.download.pkg

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class FileDownloaderTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun stop() {
        server.shutdown()
    }

    @Test
    fun writesTheBodyOnSuccessAndReportsFailureOtherwise() = runBlocking {
        server.enqueue(MockResponse().setBody("zip-bytes"))
        // Responses are served in queue order, so the second download of the same URL meets the
        // 404.
        server.enqueue(MockResponse().setResponseCode(404))
        val url = server.url("/drn/home.zip?x=1").toString()
        assertTrue(FileDownloader.downloadFile(url, tmp.root.path, "home.zip"))
        // The request path keeps the query string exactly as given.
        assertEquals("/drn/home.zip?x=1", server.takeRequest().path)
        assertEquals("zip-bytes", tmp.root.resolve("home.zip").readText())
        assertFalse(FileDownloader.downloadFile(url, tmp.root.path, "again.zip"))
    }

    @Test
    fun aMissingFolderOrABadUrlGivesFalse() = runBlocking {
        server.enqueue(MockResponse().setBody("zip-bytes"))
        // A body is queued, so this false cannot come from the server.
        assertFalse(FileDownloader.downloadFile(server.url("/a.zip").toString(), tmp.root.path + "/none", "a.zip"))
        assertFalse(FileDownloader.downloadFile("not a url", tmp.root.path, "a.zip"))
    }
}
