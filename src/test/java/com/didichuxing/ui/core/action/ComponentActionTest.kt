/*
 * Checks that BottomBarAction passes its JSON and the click callback to update on the component it
 * runs on. It also checks that calling execute with no arguments returns without throwing. A
 * recording component keeps what update received, so the test can compare identity.
 */
package com.didichuxing.ui.core.action

import com.didichuxing.ui.core.UIComponent
import org.json.JSONObject
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentActionTest {

    @Test
    fun executeHandsTheJsonToTheComponent() {
        val json = JSONObject("{\"title\":\"Go\"}")
        // Slot 0 takes the JSON and slot 1 the callback; assertSame then fails on any copy.
        val seen = arrayOfNulls<Any>(2)
        val component = object : UIComponent {
            override fun update(json: JSONObject?, callback: UIComponent.UIClickCallback?) {
                seen[0] = json; seen[1] = callback
            }
        }
        val callback = object : UIComponent.UIClickCallback {
            override fun onClick(clickId: String?) {}
        }
        BottomBarAction(json).execute(component, callback)
        assertSame(json, seen[0])
        assertSame(callback, seen[1])
        // With no component given, the test only requires that the call returns normally.
        BottomBarAction(json).execute()
    }
}
