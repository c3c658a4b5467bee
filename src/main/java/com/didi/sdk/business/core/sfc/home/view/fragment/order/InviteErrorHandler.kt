package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.core.sfc.api.interfaces.IOnInviteResultListener

class InviteErrorHandler(private val fragment: MatchOrderListFragment) : IOnInviteResultListener {
    /**
     * A failed invite only reloads the list; no error is shown here.
     */
    override fun onInviteError() {
        fragment.viewModel.refresh()
    }
}
