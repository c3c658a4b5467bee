/*
 * Pins FlavorConfig.getTabs to a list that holds only the HH_SELECTOR order tab.
 */
package com.didi.sdk.business.core.orderselector

import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import org.junit.Assert.assertEquals
import org.junit.Test

class FlavorConfigTest {

    @Test
    fun onlyTheHhSelectorTabIsShown() {
        assertEquals(listOf(OrderTabType.HH_SELECTOR), FlavorConfig.getTabs())
    }
}
