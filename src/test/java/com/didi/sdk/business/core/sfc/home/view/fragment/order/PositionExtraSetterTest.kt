/*
 * Checks that PositionExtraSetter, invoked as a function on an Intent, stores its position as an
 * int extra and returns that same Intent, so the call can be chained.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PositionExtraSetterTest {

    @Test
    fun positionGoesIntoTheIntent() {
        val intent = Intent()
        assertSame(intent, PositionExtraSetter(3)(intent))
        // The default of -1 tells a missing extra apart from the stored 3.
        assertEquals(3, intent.getIntExtra("param_sfc_match_order_list_position", -1))
    }
}
