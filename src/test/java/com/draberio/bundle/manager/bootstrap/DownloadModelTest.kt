/*
 * Checks two bootstrap helpers. BundleInfo.transToDownloadModel must copy each server field into
 * the download model, with size as a Long. The result extension on a result callback must build a
 * DRNBundleResult through the block and hand that same object to the callback exactly once.
 */
package com.draberio.bundle.manager.bootstrap

import com.draberio.bundle.manager.model.BundleInfo
import com.draberio.bundle.manager.model.DRNBundleResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class DownloadModelTest {

    @Test
    fun serverBundleInfoBecomesTheDownloadChainsModel() {
        val model = BundleInfo("home", "1.3.0", "https://cdn.example/drn/home.zip", "m5", 1024, 13)
            .transToDownloadModel()
        // Comparing two lists checks all six fields in one assertion; 1024L requires size to be a
        // Long in the model.
        assertEquals(
            listOf("home", "1.3.0", "https://cdn.example/drn/home.zip", "m5", 1024L, 13),
            listOf(model.name, model.version, model.url, model.md5, model.size, model.versionCode)
        )
    }

    @Test
    fun aResultIsBuiltByTheBlockAndDeliveredOnce() {
        val delivered = mutableListOf<DRNBundleResult>()
        var built: DRNBundleResult? = null
        val callback: (DRNBundleResult) -> Unit = { delivered.add(it) }
        // The block runs with the new result as receiver; keeping this lets assertSame prove the
        // delivered object is the one built.
        callback.result { built = this }
        assertEquals(1, delivered.size)
        assertSame(built, delivered[0])
    }
}
