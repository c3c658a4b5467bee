/*
 * Checks that InfoGatheringExplainContainer.onCreateView adds its explanation block to the parent
 * it is given as exactly one child view.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.AddressParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InfoGatheringExplainContainerTest {

    @Test
    fun addsTheExplanationBlockToThePage() {
        val context = RuntimeEnvironment.getApplication()
        val parent = LinearLayout(context)
        // An empty object is enough here, since ICommuteActivity has no member the test must
        // override.
        InfoGatheringExplainContainer(object : ICommuteItemContract.ICommuteActivity {})
            .onCreateView(LayoutInflater.from(context), parent, AddressParam<Any, Any>())
        assertEquals(1, parent.childCount)
    }
}
