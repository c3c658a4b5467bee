/*
 * Drives the bundle manager end to end against a MockWebServer. The server is started and its
 * address published as the drn.bundle.host property before the app starts, so the manager queries
 * it at startup. The dispatcher answers batch and single queries with bundle info. That info
 * carries a download URL on the same server and the MD5 of the zip it serves, and the server then
 * serves that zip. One test waits for startup to register home and resolves its file path; the
 * other runs the updater for order and checks the version on disk. Every request path and body is
 * logged for later checks.
 */
package com.draberio.bundle.manager

import com.draberio.bundle.manager.core.BundleRegistry
import com.draberio.bundle.manager.core.DRNUpdater
import com.draberio.bundle.manager.model.DRNBundleResult
import com.peltelin.driver.testing.ServedHost
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bundle server is set before the app starts, so App.onCreate's bundle manager queries it. */
@RunWith(RobolectricTestRunner::class)
class DRNBundleManagerTest {

    companion object {
        /**
         * Shared by the class setup and both tests. requests is appended on the server's dispatch
         * thread, so every read and write holds its lock.
         */
        val server = MockWebServer()
        val requests = mutableListOf<String>()

        /**
         * Builds a zip in memory with a meta.json that names one file, main, at
         * index.android.bundle, followed by an empty entry with that name.
         */
        fun zip(name: String, version: String) = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { out ->
                out.putNextEntry(ZipEntry("meta.json"))
                // The path in files is relative; the first test expects it resolved under root as
                // name/version/index.android.bundle.
                out.write("""{"name":"$name","version":"$version","files":[{"name":"main","path":"index.android.bundle"}]}""".toByteArray())
                out.putNextEntry(ZipEntry("index.android.bundle"))
            }
        }.toByteArray()

        /**
         * Returns JSON for one bundle: its name, its version, a URL for /name.zip on this server
         * and the MD5 of zip(name, version) as lowercase hex, two digits per byte (byte 0x0a gives
         * "0a").
         */
        fun info(name: String, version: String) = """{"name":"$name","version":"$version","url":"${server.url("/$name.zip")}","md5":"${
            MessageDigest.getInstance("MD5").digest(zip(name, version)).joinToString("") { "%02x".format(it) }}"}"""

        @BeforeClass @JvmStatic
        fun start() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // Reads a clone so the recorded request keeps its body intact.
                    val body = request.body.clone().readUtf8()
                    synchronized(requests) { requests.add(request.path + " " + body) }
                    // Only the four listed paths are answered; any other path gets a 404.
                    return when (request.path) {
                        "/bundle/api/batch/query" -> MockResponse().setBody("""{"code":0,"data":{"bundles":[${info("home", "1.0.0")}]}}""")
                        // The server names the bundle asked for: a home asked for while the start's rescan runs is home.
                        "/bundle/api/single/query" -> MockResponse().setBody("""{"code":0,"data":${
                            if ("\"bundleName\":\"home\"" in body) info("home", "1.0.0") else info("order", "1.3.0")}}""")
                        "/home.zip" -> MockResponse().setBody(Buffer().write(zip("home", "1.0.0")))
                        "/order.zip" -> MockResponse().setBody(Buffer().write(zip("order", "1.3.0")))
                        else -> MockResponse().setResponseCode(404)
                    }
                }
            }
            server.start()
            // The bundle manager reads its host from this property. stop clears it, so later test
            // classes get the default again.
            System.setProperty("drn.bundle.host", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            System.clearProperty("drn.bundle.host")
            server.shutdown()
        }
    }

    /**
     * The application's bundle directory; the expected file paths are built from it.
     */
    private val root get() = DRNBundleManager.getBundlesPath(RuntimeEnvironment.getApplication())

    @Test
    fun fromTheStartABundleIsQueriedDownloadedCheckedUnzippedAndResolved() {
        // Startup registers home asynchronously from the batch query, so the test waits for it
        // before calling getBundle.
        ServedHost.await { BundleRegistry.get("home") != null }
        var result: DRNBundleResult? = null
        // The answer comes through a callback, so the test polls for it instead of reading it at
        // once.
        DRNBundleManager.getBundle("home") { result = it }
        ServedHost.await { result != null }
        assertEquals(0, result!!.code)
        assertEquals("$root/home/1.0.0/index.android.bundle", result!!.meta!!.files[0].path)
        // The batch query body must carry the appKey matching the app's package name.
        assertTrue(synchronized(requests) { requests.any { it.startsWith("/bundle/api/batch/query") && "\"appKey\":\"com.peltelin.driver\"" in it } })
    }

    @Test
    fun theUpdaterInstallsTheVersionTheServerNames() = runBlocking {
        DRNUpdater.checkUpdateSingleBundle("order")
        // Installation can finish after the call returns, so the test waits on the registry.
        ServedHost.await { BundleRegistry.get("order") != null }
        assertEquals("1.3.0", BundleRegistry.get("order")!!.version)
        assertTrue(java.io.File("$root/order/1.3.0/index.android.bundle").isFile)
        // Some logged request body must pair bundleName order with bundleVersion 1.3.0, the
        // version the server named.
        assertTrue(synchronized(requests) { requests.any { "\"bundleName\":\"order\",\"bundleVersion\":\"1.3.0\"" in it } })
    }
}
