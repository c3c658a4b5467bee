/*
 * Runs SFCChooseOrderViewModel against served replies. An errno 0 page fills resultLiveData and
 * clears the loading flag, requested from /dGetSfcChooseOrderPage with travel_id. An errno 5 reply
 * posts its errmsg, resets the result to null and clears loading again. loadPreCancelInfo fills
 * preCancelLiveData.
 */
package com.didi.sdk.business.core.sfc.chooseorder

import com.didi.sdk.business.core.sfc.chooseorder.viewmodel.SFCChooseOrderViewModel
import com.peltelin.driver.testing.ServedHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SFCChooseOrderViewModelTest {
    @get:Rule val host = ServedHost("net.host")

    /** The page loads for the travel; an error clears it and the loading flag, with its message. */
    @Test
    fun pageLoadsThenAnErrorClearsItAndTheLoadingFlag() {
        // The view model is built directly, with no owner; its live data is read through value.
        val vm = SFCChooseOrderViewModel()
        host.enqueue("{\"errno\":0,\"data\":{}}")
        vm.loadPage("t1")
        // Loading finishes off the test thread, so the test polls until a result is posted.
        ServedHost.await { vm.resultLiveData.value != null }
        assertNotNull(vm.resultLiveData.value)
        assertEquals(false, vm.loadingLiveData.value)
        val sent = host.take().requestUrl!!
        assertEquals("/dGetSfcChooseOrderPage", sent.encodedPath())
        assertEquals("t1", sent.queryParameter("travel_id"))

        host.enqueue("{\"errno\":5,\"errmsg\":\"gone\"}")
        vm.loadPage("t1")
        ServedHost.await { vm.errorLiveData.value != null }
        assertEquals("gone", vm.errorLiveData.value)
        // The error clears the result left by the earlier successful load.
        assertNull(vm.resultLiveData.value)
        assertEquals(false, vm.loadingLiveData.value)

        // One reply is queued for the pre-cancel request.
        host.enqueue("{\"errno\":0}")
        vm.loadPreCancelInfo("t1")
        ServedHost.await { vm.preCancelLiveData.value != null }
        host.take()
        assertEquals("/dGetPreCancelTravelInfo", host.take().requestUrl!!.encodedPath())
    }
}
