/*
 * Robolectric tests of BundleDownloadManager against a local MockWebServer. fetch queues the given
 * bytes, downloads them as version 1.0.0 of a named bundle and returns the result; the tests check
 * its state and message and what lands under the bundles folder. The cases cover a wrong MD5, an
 * encrypted bundle, a zip without folder entries, an entry that escapes its folder, and an absent
 * asset bundle.
 */
package com.didi.drn.download.pkg

import com.didi.drn.download.pkg.model.AssetBundleModel
import com.didi.drn.download.pkg.model.DownloadModel
import com.didi.drn.download.pkg.utils.FileUtilsKtTest.Companion.zipOf
import com.draberio.bundle.manager.DRNBundleManagerTest
import java.io.File
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BundleDownloadManagerTest {

    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        // Clearing the key property keeps the decryption test from leaking into the others.
        System.clearProperty("drn.bundle.key")
        server.shutdown()
    }

    /**
     * runBlocking waits on the deferred result, so each test reads it synchronously.
     */
    private fun fetch(name: String, bytes: ByteArray, md5: String) = runBlocking {
        server.enqueue(MockResponse().setBody(Buffer().write(bytes)))
        BundleDownloadManager.download(app, DownloadModel().apply {
            this.name = name; version = "1.0.0"; url = server.url("/$name.zip").toString(); this.md5 = md5
        }).await()
    }

    private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    @Test
    fun aBadMd5IsReportedAndNothingIsUnzipped() {
        // A digest of the right length that does not match the body must fail the check before
        // anything is unzipped.
        val r = fetch("home", DRNBundleManagerTest.zip("home", "1.0.0"), "0".repeat(32))
        assertEquals(BundleDownloadState.MD5CheckFailed.state, r.state)
        assertEquals("MD5验证失败, url = ${server.url("/home.zip")}", r.message)
        assertFalse(File(BundleDownloadManager.getDRNBundlesPath(app), "home/1.0.0/meta.json").exists())
    }

    @Test
    fun anEncryptedBundleIsDecryptedWithTheKeySettingThenUnzipped() {
        // The property holds the key the manager decrypts with; the test encrypts the zip with the
        // same bytes.
        System.setProperty("drn.bundle.key", "0123456789abcdef")
        val sealed = Cipher.getInstance("AES/ECB/PKCS5Padding").run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec("0123456789abcdef".toByteArray(), "AES"))
            doFinal(DRNBundleManagerTest.zip("sealed", "1.0.0"))
        }
        // The MD5 is taken over the encrypted bytes as downloaded, not over the plain zip.
        assertEquals(BundleDownloadState.Success.state, fetch("sealed", sealed, md5(sealed)).state)
        assertTrue(File(BundleDownloadManager.getDRNBundlesPath(app), "sealed/1.0.0/meta.json").isFile)
    }

    @Test
    fun aZipWithoutFolderEntriesInstallsAndAFailedUnzipLeavesNoBundleFolder() {
        val nested = zipOf("meta.json", "js/index.android.bundle")
        assertEquals(BundleDownloadState.Success.state, fetch("nested", nested, md5(nested)).state)
        assertTrue(File(BundleDownloadManager.getDRNBundlesPath(app), "nested/1.0.0/js/index.android.bundle").isFile)

        // meta.json is written before the entry that leaves the folder fails the unzip
        val broken = zipOf("meta.json", "../escape")
        assertEquals(BundleDownloadState.UnzipFailed.state, fetch("broken", broken, md5(broken)).state)
        // A failed unzip removes the whole version folder it had started.
        assertFalse(File(BundleDownloadManager.getDRNBundlesPath(app), "broken/1.0.0").exists())
    }

    @Test
    fun aMissingAssetBundleIsReported() = runBlocking {
        // The asset path names no file in the test app's assets, so the copy reports
        // AssetCopyFailed.
        val r = BundleDownloadManager.handleAssetBundle(app, AssetBundleModel("drn-base", "1.0.0", "DRNBundles/drn-base/1.0.0.zip")).await()
        assertEquals(BundleDownloadState.AssetCopyFailed.state, r.state)
    }
}
