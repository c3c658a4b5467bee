/*
 * Shows an Address as a clickable city row in a multitype RecyclerView list, and picking it
 * returns that address to whoever started the hosting Activity. onCreateViewHolder inflates the
 * row binding and onBindViewHolder hands each Address to ViewHolder.bind. bind sets the name and a
 * click listener, and the click finishes the Activity with RESULT_OK, putting the address under
 * "result_city_data".
 */
package com.didi.sdk.business.core.sfc.selectcity.view.holder

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.sfc.context.AroundCityItemViewBinding
import com.didi.sdk.business.core.sfc.home.model.Address
import me.drakeet.multitype.ItemViewBinder

class AroundCityItemBinder : ItemViewBinder<Address, AroundCityItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: Address) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        // The row is inflated with attachToParent false because the RecyclerView adds the view
        // itself.
        val binding: AroundCityItemViewBinding =
            AroundCityItemViewBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: AroundCityItemViewBinding) :
        RecyclerView.ViewHolder(binding.root){

        fun bind(data: Address) {
            binding.cityName.text = data.name
            // The listener is replaced on every bind, so a recycled row returns its current
            // Address rather than an earlier one.
            binding.root.setOnClickListener { onItemClick(this, data, it) }
        }

        companion object {
            private fun onItemClick(holder: ViewHolder, item: Address, view: View) {
                val context = holder.binding.root.context
                // If the row's context is not an Activity, the click does nothing.
                if (context is Activity) {
                    val data = Intent()
                    data.putExtra("result_city_data", item)
                    context.setResult(Activity.RESULT_OK, data)
                    context.finish()
                }
            }
        }
    }
}
