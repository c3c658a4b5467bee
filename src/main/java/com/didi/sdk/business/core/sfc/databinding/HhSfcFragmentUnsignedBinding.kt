/*
 * Wraps hh_sfc_fragment_unsigned. inflate builds the view tree without a parent, and the
 * constructor then looks up each child view once. The fields point into that one tree, so they
 * stay valid for as long as root is the view in use.
 */
package com.didi.sdk.business.core.sfc.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.tools.widgets.NetImageView

/**
 * View binding of layout hh_sfc_fragment_unsigned.
 */
class HhSfcFragmentUnsignedBinding private constructor(val root: View) {
    val svContent: ScrollView = root.findViewById(R.id.sv_content)
    val bannerView: View = root.findViewById(R.id.banner_view)
    val nivImg: NetImageView = root.findViewById(R.id.niv_img)
    val ivCheck: ImageView = root.findViewById(R.id.iv_check)
    val tvAgreement: TextView = root.findViewById(R.id.tv_agreement)
    val btnSubmit: TextView = root.findViewById(R.id.btn_submit)

    companion object {
        // No parent is given, so the root's layout_ attributes are ignored until it is added to a
        // container.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): HhSfcFragmentUnsignedBinding =
            HhSfcFragmentUnsignedBinding(inflater.inflate(R.layout.hh_sfc_fragment_unsigned, null, false))
    }
}
