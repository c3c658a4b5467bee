/*
 * Routes the pre-cancel reply into the view model: a reply becomes the preCancelLiveData value,
 * and an error becomes the error message.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/** Hands the pre-cancel info to the [SFCChooseOrderViewModel], or its error message. */
class PreCancelTravelInfoCallback(private val viewModel: SFCChooseOrderViewModel) :
        NetRequestCallback<SFCPreCancelTravelResponse> {

    override fun onReceiveResponse(id: String?, result: SFCPreCancelTravelResponse?) {
        // setValue must run on the main thread, so this callback has to be delivered there.
        viewModel.preCancelLiveData.value = result
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        // postErrorMessage posts the value, so any thread works; a null errmsg posts null.
        viewModel.postErrorMessage(response?.errmsg)
    }
}
