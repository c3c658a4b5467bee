/*
 * Wraps hh_sfc_fragment_unavailable: its top spacer and the included empty state, looked up once
 * when the binding is made.
 */
package com.didi.sdk.business.core.sfc.databinding

import android.view.LayoutInflater
import android.view.View
import com.didi.sdk.business.core.sfc.R

/**
 * View binding of layout hh_sfc_fragment_unavailable.
 */
class HhSfcFragmentUnavailableBinding private constructor(val root: View) {
    val topSpacer: View = root.findViewById(R.id.top_spacer)
    /**
     * The included layout's root carries the id empty_state, so the nested binding searches from
     * that view.
     */
    val emptyState = HhSfcEmptyStateBinding(root.findViewById(R.id.empty_state))

    companion object {
        // Inflated without a parent, so the root's layout_ attributes are ignored until a
        // container adds it.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): HhSfcFragmentUnavailableBinding =
            HhSfcFragmentUnavailableBinding(inflater.inflate(R.layout.hh_sfc_fragment_unavailable, null, false))
    }
}
