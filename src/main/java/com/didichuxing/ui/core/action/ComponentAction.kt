/*
 * Executing passes the stored JSON and callback to component.update; a null component does
 * nothing.
 */
package com.didichuxing.ui.core.action

import com.didichuxing.ui.core.UIComponent
import org.json.JSONObject

open class ComponentAction(private val mJSON: JSONObject?) : UIAction {
    override fun execute(component: UIComponent?, callback: UIComponent.UIClickCallback?) {
        component?.update(mJSON, callback)
    }
}
