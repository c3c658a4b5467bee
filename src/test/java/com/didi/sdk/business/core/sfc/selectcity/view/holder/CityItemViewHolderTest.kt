package com.didi.sdk.business.core.sfc.selectcity.view.holder

import android.app.Activity
import android.view.LayoutInflater
import com.didi.sdk.business.core.sfc.context.CityItemViewBinding
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.selectcity.model.context.CityItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CityItemViewHolderTest {

    /** Job S1-28: a tapped city row goes back to the caller as result_city_data. */
    @Test
    fun tappedCityRowIsTheResult() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val holder = CityItemViewHolder(CityItemViewBinding.inflate(LayoutInflater.from(activity), null, false))
        holder.bind(object : BaseViewHolder.ItemData {
            override fun getType() = 0
            override fun getData() = CityItem(Address().apply { name = "杭州" })
        }, 0)
        holder.itemView.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("杭州", (shadowOf(activity).resultIntent.getSerializableExtra("result_city_data") as Address).name)
    }
}
