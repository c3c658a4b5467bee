/*
 * Inflates city_item_view and keeps its root and the city_name text view.
 */
package com.didi.sdk.business.core.sfc.context

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.didi.sdk.business.core.sfc.R

/**
 * View binding of layout city_item_view.
 */
class CityItemViewBinding private constructor(val root: View, val cityName: TextView) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CityItemViewBinding {
            // Attaching to a non-null parent makes inflate return the parent, and root becomes
            // that parent.
            val root = inflater.inflate(R.layout.city_item_view, parent, attachToParent)
            // The !! throws when no city_name view is found under root.
            return CityItemViewBinding(root, root.findViewById<TextView>(R.id.city_name)!!)
        }
    }
}
