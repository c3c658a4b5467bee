package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * Passes the result of the order list request for the given page back to the view model.
 */
class SFCOrderListCallback(
    private val viewModel: SFCMatchOrderListViewModel,
    private val page: Int
) : NetRequestCallback<SFCOrderResponse> {
    override fun onReceiveResponse(id: String?, result: SFCOrderResponse?) {
        // A null result fails this check, so only a non-null response with errno 0 reaches the
        // success overload.
        if (result?.errno == 0) {
            viewModel.handleOrderResult(page, result)
        } else {
            // A missing or failed response is handled like a request error
            viewModel.handleOrderResult(page, result)
        }
    }

    /**
     * Transport errors go to the same handler, tagged with this callback's page.
     */
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.handleOrderResult(page, response)
    }
}
