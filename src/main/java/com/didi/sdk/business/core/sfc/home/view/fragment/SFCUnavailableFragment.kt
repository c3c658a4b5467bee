/*
 * Shows an empty-state screen whose message comes from the home container's shared SFC info and
 * whose top spacing follows the title bar height. Once the view exists, the fragment registers
 * with HomeContainerManager for title bar callbacks and observes sfcInfoLiveData. onDestroyView
 * undoes the registration and empties the view cache.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.home.api.HomeContainerManager
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.databinding.HhSfcFragmentUnavailableBinding

class SFCUnavailableFragment : Fragment(), IHomeContainerListener {
    /**
     * Inflated on the first read of binding, which happens in onCreateView, and then kept for the
     * fragment's lifetime.
     */
    private val bindingDelegate = lazy {
        HhSfcFragmentUnavailableBinding.inflate(layoutInflater)
    }
    private val binding get() = bindingDelegate.value

    companion object {
        fun newInstance(): Fragment = SFCUnavailableFragment()
    }

    // Looks up a view by id once and keeps it until the view is destroyed.
    fun getCachedView(id: Int): View? {
        // Gives null if the view is not created or the id is absent; null is not cached, so later
        // calls search again.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    fun clearCachedViews() {
        viewCache.clear()
    }

    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListener()
        initData()
    }

    override fun onDestroyView() {
        HomeContainerManager.getInstance().unregisterListener(this)
        super.onDestroyView()
        clearCachedViews()
    }

    private fun initListener() {
        HomeContainerManager.getInstance().registerListener(this)
    }

    private fun initData() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        HomeContainerManager.getInstance().sfcInfoLiveData.observe(viewLifecycleOwner) {
            updateContent(it)
        }
    }

    private fun updateContent(info: SFCInfo?) {
        binding.emptyState.apply {
            icon.setImageResource(R.drawable.hh_sfc_icon_empty)
            // Null info or a null notice leaves the message text empty.
            message.text = info?.unavailableNotice?.message
            placeholder.visibility = View.GONE
        }
    }

    override fun onTitleBarHeightChanged(topMargin: Int) {
        // Reassigning layoutParams applies the new top margin to the spacer.
        binding.topSpacer.layoutParams = (binding.topSpacer.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            this.topMargin = topMargin
        }
    }
}
