/*
 * Checks the extras TrackReporter adds to package download events: the package type only when it
 * is not empty, and the xenv in every case shown. PkgDownloadCore is initialised with the app's
 * provider before the reporter is called.
 */
package com.didichuxing.pkg.download.report

import com.didichuxing.pkg.download.core.PkgDownloadCore
import com.peltelin.driver.app.third.pkg.OfflinePkgProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackReporterTest {

    @Test
    fun extrasCarryThePackageTypeWhenGivenAndAlwaysTheXenv() {
        PkgDownloadCore.init(OfflinePkgProvider(RuntimeEnvironment.getApplication()))
        assertEquals(mapOf("o_pkgtype" to "h5", "o_xenv" to ""), TrackReporter.getExtraMap("h5"))
        // An empty type leaves o_pkgtype out.
        assertEquals(mapOf("o_xenv" to ""), TrackReporter.getExtraMap(""))
        // track returns an object whose params carry the module name passed as its first argument.
        assertEquals("fusion", TrackReporter.track("fusion", "1.0", null).params!!.moduleName)
    }
}
