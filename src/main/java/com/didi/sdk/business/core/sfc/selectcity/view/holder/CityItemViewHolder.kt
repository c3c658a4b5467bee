/*
 * Binds a selectable city row: it shows the CityItem's address name, and a click finishes the
 * hosting Activity with RESULT_OK, returning that address under "result_city_data".
 */
package com.didi.sdk.business.core.sfc.selectcity.view.holder

import android.app.Activity
import android.content.Intent
import android.view.View
import com.didi.sdk.business.core.sfc.context.CityItemViewBinding
import com.didi.sdk.business.core.sfc.selectcity.model.context.CityItem

class CityItemViewHolder(private val binding: CityItemViewBinding) :
    BaseViewHolder(binding.root) {

    override fun bind(itemData: ItemData?, position: Int) {
        // A missing or wrongly typed payload gives a null name, and a click then still finishes
        // the Activity with a null address extra.
        val data = itemData?.getData() as? CityItem
        binding.cityName.text = data?.address?.name
        binding.root.setOnClickListener { onItemClick(this, data, it) }
    }

    companion object {

        private fun onItemClick(holder: CityItemViewHolder, data: CityItem?, view: View) {
            val context = holder.binding.root.context
            // Clicks are ignored when the row's context is not an Activity.
            if (context is Activity) {
                val intent = Intent()
                intent.putExtra("result_city_data", data?.address)
                context.setResult(Activity.RESULT_OK, intent)
                context.finish()
            }
        }
    }

}
