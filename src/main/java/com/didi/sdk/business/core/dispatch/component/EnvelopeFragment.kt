package com.didi.sdk.business.core.dispatch.component

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData

/**
 * The red-envelope popup of a dispatch message: its title and a button that closes it.
 */
class EnvelopeFragment(private val ctx: Context, val info: DispatchDmcData.PopInfo?) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(info?.title)
            .setPositiveButton(ctx.getString(R.string.hh_dispatch_know), null)
            .create()
}
