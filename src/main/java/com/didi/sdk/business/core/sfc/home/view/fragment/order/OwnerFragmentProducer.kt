/*
 * Wraps a fragment as a no-argument function that returns the same fragment on every call.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.getFragment()
    }

    fun getFragment(): Fragment {
        return fragment
    }
}
