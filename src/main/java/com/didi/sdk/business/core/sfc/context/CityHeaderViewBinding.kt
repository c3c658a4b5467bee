/*
 * Inflates city_header_view and keeps its root and the title text view.
 */
package com.didi.sdk.business.core.sfc.context

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.didi.sdk.business.core.sfc.R

/**
 * View binding of layout city_header_view.
 */
class CityHeaderViewBinding private constructor(val root: View, val title: TextView) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CityHeaderViewBinding {
            // When it is attached to a parent, inflate hands back that parent, so root and the
            // search below start from the parent.
            val root = inflater.inflate(R.layout.city_header_view, parent, attachToParent)
            // The !! throws if the layout has no view with id title.
            return CityHeaderViewBinding(root, root.findViewById<TextView>(R.id.title)!!)
        }
    }
}
