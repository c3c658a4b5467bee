package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.SFCChooseOrderBiz
import kotlinx.coroutines.CoroutineScope

internal class SfcChooseOrderPageLambda(
    private val travelId: String,
    private val viewModel: SFCChooseOrderViewModel
) {
    suspend fun invokeInScope(scope: CoroutineScope) {
        // The callback updates viewModel with the page result, on success or error.
        val callback = SfcChooseOrderPageCallback(viewModel)
        SFCChooseOrderBiz.getSfcChooseOrderPage(travelId, callback)
    }
}
