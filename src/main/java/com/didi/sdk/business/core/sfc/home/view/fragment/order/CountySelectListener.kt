/*
 * Handles a pick from the simple list dialog. The fragment always processes the raw item first. An
 * area is selected, labelled on the county filter, refreshed and logged only when the item's value
 * is an Address.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.api.AnalyticsTracker
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.widget.SFCSimpleListDialog

class CountySelectListener(private val fragment: MatchOrderListFragment) :
    SFCSimpleListDialog.OnSelectChangedListener {
    override fun onChanged(data: SFCSimpleListDialog.PickItem) {
        fragment.handlePickItem(data)
        (data.value as? Address)?.let {
            fragment.viewModel.selectArea(it)
            fragment.countyFilterOption?.setText(it.name ?: "")
            fragment.refreshFilter()
            fragment.viewModel.refresh()
            AnalyticsTracker.getInstance().track(
                "hh_sfc_filter_content_ck",
                fragment.buildParams("county_select", it.name)
            )
        }
    }
}
