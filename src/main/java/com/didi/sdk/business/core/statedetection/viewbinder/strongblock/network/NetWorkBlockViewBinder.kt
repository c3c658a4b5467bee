/*
 * Renders the no-network row of a multitype RecyclerView list. onCreateViewHolder inflates the
 * item layout into a ViewHolder, and onBindViewHolder fills the title and content from a
 * StateDetectNoNet item and wires up the button. Every bind records a tracking event. A button tap
 * calls NavigationHelper with the app context and records a second, labelled event.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.network

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.ApiManager
import com.didi.sdk.business.core.statedetection.data.StateDetectNoNet
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemNoNetLayoutBinding
import com.didi.sdk.business.core.statedetection.tracker.Tracker
import com.didi.sdk.tools.utils.NavigationHelper
import me.drakeet.multitype.ItemViewBinder

class NetWorkBlockViewBinder :
    ItemViewBinder<StateDetectNoNet, NetWorkBlockViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return createViewHolder(inflater, parent)
    }

    protected fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing false leaves attaching to RecyclerView, while parent still lets the root's
        // layout params resolve.
        val binding = HhStateDetectionItemNoNetLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectNoNet) {
        bindItem(holder, item)
    }

    protected fun bindItem(holder: ViewHolder, item: StateDetectNoNet) {
        // Fires on every bind, so it repeats whenever a recycled row is rebound while scrolling.
        Tracker.Event2.track(
            1,
            1
        )
        val binding = holder.binding
        binding.title.text = item.title
        binding.content.text = item.content
        binding.button.setOnClickListener {
            /**
             * 跳转去设置网络
             */
            openNetworkSettings(it)
        }
    }

    private fun openNetworkSettings(click: View) {
        // Navigates from the application context obtained through ApiManager, not from the clicked
        // view's context.
        NavigationHelper.navigate(
            ApiManager.getInstance().getAppContext(),
            null
        )
        Tracker.Event2.track(
            1,
            1, "网络设置"
        )
    }

    /**
     * Holds the generated binding so binding code reaches views directly.
     */
    class ViewHolder(val binding: HhStateDetectionItemNoNetLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)


}
