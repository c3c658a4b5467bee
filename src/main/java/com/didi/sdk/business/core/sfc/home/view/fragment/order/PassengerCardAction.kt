/*
 * Turns a boolean outcome into an action. On success it opens the pre-trip detail screen for the
 * passenger card, and on failure it refreshes the fragment's list.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.business.core.sfc.pre.SFCTravelBeforeDetailActivity

class PassengerCardAction(
    private val fragment: MatchOrderListFragment,
    private val passengerCard: SFCOrderResponse.PassengerCard?
) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        this.handleResult(success)
    }

    fun handleResult(success: Boolean) {
        if (success) {
            // A null card passes a null title and a null jump URL. The second argument is always
            // an empty string.
            SFCTravelBeforeDetailActivity.launcher.launch(
                fragment.activity,
                "",
                passengerCard?.info?.title,
                passengerCard?.jumpUrl
            )
        } else {
            fragment.viewModel.refresh()
        }
    }
}
