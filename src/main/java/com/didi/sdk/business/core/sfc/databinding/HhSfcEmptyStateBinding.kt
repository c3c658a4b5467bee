package com.didi.sdk.business.core.sfc.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.didi.sdk.business.core.sfc.R

/**
 * View binding of layout hh_sfc_empty_state, as included in another layout.
 */
class HhSfcEmptyStateBinding(val root: View) {
    val icon: ImageView = root.findViewById(R.id.icon)
    val message: TextView = root.findViewById(R.id.message)
    val placeholder: View = root.findViewById(R.id.placeholder)
}
