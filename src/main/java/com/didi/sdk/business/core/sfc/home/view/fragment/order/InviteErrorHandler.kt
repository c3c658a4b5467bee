/*
 * Responds to a failed invite only by asking the fragment's view model to refresh.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.core.sfc.api.invite.InviteResultListener

class InviteErrorHandler(private val fragment: MatchOrderListFragment) : InviteResultListener {
    override fun onInviteError() {
        fragment.viewModel.refresh()
    }
}
