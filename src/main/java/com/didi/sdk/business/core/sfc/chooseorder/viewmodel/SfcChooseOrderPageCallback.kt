/*
 * Turns the choose-order page reply into view-model state. Every path first dismisses the shared
 * loading dialog and sets loadingLiveData to false. It then either publishes response.data or
 * clears resultLiveData and posts the error message.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.LoadingDialogHelper
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/** Callback for the choose-order page request, updating the [SFCChooseOrderViewModel]. */
class SfcChooseOrderPageCallback(private val viewModel: SFCChooseOrderViewModel) :
        NetRequestCallback<SFCChooseOrderResponse> {

    override fun onReceiveResponse(id: String?, result: SFCChooseOrderResponse?) {
        handleResponse(id, result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingDialogHelper.getInstance().dismissLoading()
        viewModel.loadingLiveData.value = false
        // Clearing the result on error means observers do not keep showing data from an earlier
        // request.
        viewModel.resultLiveData.value = null
        viewModel.postErrorMessage(response?.errmsg)
    }

    /** Publishes the page data on success, otherwise clears it and reports the error message. */
    fun handleResponse(id: String?, response: SFCChooseOrderResponse?) {
        LoadingDialogHelper.getInstance().dismissLoading()
        viewModel.loadingLiveData.value = false
        // Only errno 0 counts as success. A null response or any other errno, such as 1, clears
        // the result and posts errmsg, which may itself be null.
        if (response != null && response.errno == 0) {
            viewModel.resultLiveData.value = response.data
        } else {
            viewModel.resultLiveData.value = null
            viewModel.postErrorMessage(response?.errmsg)
        }
    }

}
