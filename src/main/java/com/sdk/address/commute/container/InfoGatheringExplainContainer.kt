/*
 * Builds a commute-screen section that first runs the base container's view setup, then inflates
 * an info-gathering explanation layout into the given parent.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout

import com.sdk.address.R
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.AddressParam

class InfoGatheringExplainContainer(hostActivity: ICommuteItemContract.ICommuteActivity) :
    BaseCommuteContainer(hostActivity) {

    override fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        super.onCreateView(inflate, parent, addressParam)
        // With a non-null parent, the two-argument inflate attaches the new views to parent right
        // away.
        inflate.inflate(R.layout.commute_container_info_gathering_explain, parent)
    }
}
