/*
 * Binds one Address through AroundCityItemBinder in a MultiTypeAdapter and checks both halves of
 * the row. The city name must appear in the first child TextView of the FrameLayout item. A tap
 * must finish the hosting activity with RESULT_OK and return the same Address as a serializable
 * extra under result_city_data.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.holder

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.business.core.sfc.home.model.Address
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AroundCityItemBinderTest {

    @Test
    fun tappedCityIsReturnedToThePicker() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val adapter = MultiTypeAdapter()
        adapter.register(Address::class.java, AroundCityItemBinder())
        adapter.items = listOf(Address().apply { name = "杭州" })
        // The FrameLayout parent only gives the inflation a context. Taking the view type from
        // position 0 makes the adapter pick the Address binder.
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)

        assertEquals("杭州", ((holder.itemView as FrameLayout).getChildAt(0) as TextView).text)
        holder.itemView.performClick()

        // The click is handled synchronously, so the activity is already finishing and its result
        // is already set when these assertions run.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val picked = shadowOf(activity).resultIntent.getSerializableExtra("result_city_data") as Address
        assertEquals("杭州", picked.name)
    }
}
