/*
 * Handles a business-area pick by treating the child address as the selected sub-area. It selects
 * it, labels the filter option, refreshes the filter and the list, then logs it. The parent
 * address is ignored.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.api.AnalyticsTracker
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.widget.SFCBusinessAreaDialog

class BusinessAreaChangeListener(private val fragment: MatchOrderListFragment) :
    SFCBusinessAreaDialog.OnSelectBusinessAreaChangedListener {
    override fun onChanged(parentAddress: Address, childAddress: Address) {
        childAddress.let {
            fragment.viewModel.selectSubArea(it)
            // A null area name clears the label to empty text.
            fragment.filterOption?.setText(it.name ?: "")
            fragment.refreshFilter()
            fragment.viewModel.refresh()
            AnalyticsTracker.getInstance().track(
                "hh_sfc_filter_content_ck",
                fragment.buildParams("popular_select", it.name)
            )
        }
    }
}
