/*
 * Asks SFCChooseOrderBiz for the pre-cancel travel info of one travelId and hands it a
 * PreCancelTravelInfoCallback built around the stored view model.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.SFCChooseOrderBiz
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda for getting pre-cancel travel info in Chooseorder scenario.
 */
internal class PreCancelTravelInfoLambda(
    private val travelId: String,
    private val viewModel: SFCChooseOrderViewModel
) {
    suspend fun invokeInScope(scope: CoroutineScope) {
        // Nothing is returned here, so any outcome reaches viewModel only through the callback.
        SFCChooseOrderBiz.getPreCancelTravelInfo(travelId, PreCancelTravelInfoCallback(viewModel))
    }
}
