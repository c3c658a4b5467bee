package com.didi.sdk.business.core.sfc.home.widget

import android.app.AlertDialog
import android.content.Context

/**
 * A single-choice list: picking an item closes the dialog and hands the item to the listener.
 */
class SFCSimpleListDialog(
    private val context: Context,
    private val items: List<PickItem>,
    private val listener: OnSelectChangedListener
) {
    class PickItem(val text: String?, val value: Any?, var checked: Boolean = false)

    interface OnSelectChangedListener {
        fun onChanged(data: PickItem)
    }

    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setSingleChoiceItems(items.map { it.text }.toTypedArray(), items.indexOfFirst { it.checked }) { dialog, which ->
            dialog.dismiss()
            listener.onChanged(items[which])
        }
        .show()
}
