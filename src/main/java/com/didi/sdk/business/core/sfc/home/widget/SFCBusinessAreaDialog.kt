/*
 * Chains two single-choice dialogs: the first lists the areas, and picking one opens a second with
 * that area's children. The listener hears only after both picks. It gets a new Address carrying
 * just the area's name as the parent, and the picked child as it is.
 */
package com.didi.sdk.business.core.sfc.home.widget

import android.content.Context
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse

/**
 * Picks a business area, then one of its sub-areas; the listener hears both.
 */
class SFCBusinessAreaDialog(
    private val context: Context,
    private val areas: List<SFCBusinessAreaResponse.Area>,
    private val listener: OnSelectBusinessAreaChangedListener
) {
    interface OnSelectBusinessAreaChangedListener {
        fun onChanged(parentAddress: Address, childAddress: Address)
    }

    fun show() {
        val parents = areas.map { SFCSimpleListDialog.PickItem(it.name, it) }
        SFCSimpleListDialog(context, parents, object : SFCSimpleListDialog.OnSelectChangedListener {
            override fun onChanged(data: SFCSimpleListDialog.PickItem) {
                val area = data.value as SFCBusinessAreaResponse.Area
                val parent = Address().apply { name = area.name }
                // An area with null or empty children opens an empty list, so the listener is
                // never called for it.
                val children = area.children.orEmpty().map { SFCSimpleListDialog.PickItem(it.name, it) }
                SFCSimpleListDialog(context, children, object : SFCSimpleListDialog.OnSelectChangedListener {
                    override fun onChanged(data: SFCSimpleListDialog.PickItem) {
                        // This cast requires each child in the area to be an Address.
                        listener.onChanged(parent, data.value as Address)
                    }
                }).show()
            }
        }).show()
    }
}
