/*
 * Robolectric tests of the download file helpers: unzipFile, which extracts into a folder and
 * refuses entries that leave it; checkFileMD5, which compares a file's digest with a hex string;
 * and the bundle path and URL extension helpers. Other tests reuse zipOf to build zips in memory.
 */
package com.didi.drn.download.pkg.utils

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class FileUtilsKtTest {

    @get:Rule
    val tmp = TemporaryFolder()

    companion object {
        /** A zip without folder entries unless named, as ZipOutputStream writes it; each entry holds its name. */
        fun zipOf(vararg entries: String): ByteArray = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { out ->
                entries.forEach {
                    out.putNextEntry(ZipEntry(it))
                    // Writing the entry's name as its content lets a test check that each file
                    // landed under the right path.
                    out.write(it.toByteArray())
                    out.closeEntry()
                }
            }
        }.toByteArray()
    }

    /**
     * Writes the zip to a fresh temporary file and returns its path, since unzipFile takes a path.
     */
    private fun zip(vararg entries: String): String = tmp.newFile().apply { writeBytes(zipOf(*entries)) }.path

    @Test
    fun unzipsABundleAndRefusesAnEntryLeavingTheDestination() = runBlocking {
        val dest = File(tmp.root, "home/1.2.0")
        // The explicit assets/ folder entry must be handled alongside the file inside it.
        assertTrue(unzipFile(zip("index.bundle", "assets/", "assets/a.png"), dest.path))
        assertEquals("assets/a.png", File(dest, "assets/a.png").readText())
        assertFalse(unzipFile(zip("../evil"), File(tmp.root, "other").path))
        // ../evil from the other folder would land here, next to it, so the file must not exist.
        assertFalse(File(tmp.root, "evil").exists())
    }

    @Test
    fun md5MatchesOnlyTheExactDigest() = runBlocking {
        File(tmp.root, "a.zip").writeText("hello")
        assertTrue(checkFileMD5(tmp.root.path, "a.zip", "5d41402abc4b2a76b9719d911017c592"))
        // The match is case-sensitive: the same digest in upper case fails.
        assertFalse(checkFileMD5(tmp.root.path, "a.zip", "5D41402ABC4B2A76B9719D911017C592"))
        // A file that does not exist gives false.
        assertFalse(checkFileMD5(tmp.root.path, "missing.zip", "5d41402abc4b2a76b9719d911017c592"))
    }

    @Test
    fun bundlePathsAndExtensions() {
        val root = getDRNBundlesPath(RuntimeEnvironment.getApplication())
        assertTrue(root.endsWith("/DRNBundles") && File(root).isDirectory)
        assertEquals("zip", getFileExtensionFromUrl("https://x/dir/app.bundle.zip"))
        // A last segment with no dot comes back whole.
        assertEquals("README", getFileExtensionFromUrl("https://x/y/README"))
    }
}
