/*
 * Adds no behavior; ComponentAction forwards its JSON to the component.
 */
package com.didichuxing.ui.core.action

import org.json.JSONObject

class NavigationBarAction(private val mJSON: JSONObject?) : ComponentAction(mJSON) {
}
