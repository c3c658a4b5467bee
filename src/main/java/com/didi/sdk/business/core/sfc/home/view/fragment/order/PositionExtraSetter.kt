/*
 * Acts as an intent transformer that stores the fixed position under one extra key. It returns the
 * same intent, because putExtra returns its receiver.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import android.content.Intent

class PositionExtraSetter(private val position: Int) : (Intent) -> Intent {
    override fun invoke(intent: Intent): Intent {
        return this.putPositionExtra(intent)
    }

    fun putPositionExtra(intent: Intent): Intent {
        return intent.putExtra("param_sfc_match_order_list_position", position)
    }
}
