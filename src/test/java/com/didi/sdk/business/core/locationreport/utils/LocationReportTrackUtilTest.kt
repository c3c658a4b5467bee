/*
 * Checks the throttling in LocationReportTrackUtil. With the kfdriver_mixing_err_report toggle on
 * and loc_report_err_count_down at 3, six consecutive failures give two Omega events, one per
 * third failure, each carrying the error type. After the toggle goes off, six more failures add
 * none. The @After turns the toggle off and clears Apollo for later tests.
 */
package com.didi.sdk.business.core.locationreport.utils

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.Omega
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationReportTrackUtilTest {

    @After
    fun tearDown() {
        Apollo.setToggle("kfdriver_mixing_err_report", false, "", null)
        Apollo.clear()
    }

    @Test
    fun everyThirdConsecutiveFailureIsTrackedWhileTheExperimentIsOn() {
        Apollo.setToggle("kfdriver_mixing_err_report", true, "", mapOf("loc_report_err_count_down" to 3))
        // The failure count is shared util state, so it and the tracked events are reset before
        // counting starts.
        LocationReportTrackUtil.resetLocReportErrCount()
        Omega.clearTrackedEvents()
        repeat(6) { LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION) }
        assertEquals(2, Omega.getTrackedEvents().size)
        // Attributes hold only err_type, with the value tracked for ERR_TYPE_REPORT_EXCEPTION.
        assertEquals(mapOf("err_type" to 2), Omega.getTrackedEvents()[0].allAttrs)

        Apollo.setToggle("kfdriver_mixing_err_report", false, "", mapOf("loc_report_err_count_down" to 3))
        repeat(6) { LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY) }
        // Still two events: turning the toggle off stops tracking even though the count-down
        // parameter stays 3.
        assertEquals(2, Omega.getTrackedEvents().size)
    }
}
