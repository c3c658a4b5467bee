/*
 * Binds a section header row in the city list, showing its CityHeader title.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.holder

import com.didi.sdk.business.core.sfc.context.CityHeaderViewBinding
import com.didi.sdk.business.core.sfc.selectcity.model.context.CityHeader

class CityHeaderViewHolder(private val binding: CityHeaderViewBinding) :
    BaseViewHolder(binding.root) {

    override fun bind(itemData: ItemData?, position: Int) {
        // A null item or a payload that is not a CityHeader sets null text rather than throwing.
        val data = itemData?.getData() as? CityHeader
        binding.title.text = data?.title
    }

}
