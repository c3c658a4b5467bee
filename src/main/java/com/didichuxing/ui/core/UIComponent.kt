/*
 * Component contract: refresh from nullable JSON, report clicks by string id.
 */
package com.didichuxing.ui.core

import org.json.JSONObject

interface UIComponent {

    fun update(json: JSONObject?, callback: UIClickCallback?)

    interface UIClickCallback {
        fun onClick(clickId: String?)
    }
}
