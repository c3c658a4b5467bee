/*
 * Builds a bottom dialog from a DialogInfo: the title text and a row of buttons made in code, each
 * styled by its is_highlight flag. Every button only dismisses the dialog. onStart then pins the
 * window to the bottom at full width.
 */
package com.didi.sdk.business.view.dialog.hh.bottom_style

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.dialog.hh.button.highlightButton
import com.didi.sdk.business.view.dialog.hh.button.normalButton

/**
 * The bottom-style dialog a server describes: its title and one button per DialogButtonInfo,
 * highlighted or normal as the info says. A button click closes the dialog.
 */
class HHDialogFragment(private val info: DialogServiceProvider.DialogInfo? = null) : DialogFragment() {

    /**
     * If the framework re-creates this fragment, it goes through the no-argument constructor, so
     * info is null and the dialog shows no title and no buttons.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.hh_dialog_bottom_style, container, false)
        root.findViewById<TextView>(R.id.hh_dialog_title).text = info?.title
        val buttons = root.findViewById<LinearLayout>(R.id.hh_dialog_buttons)
        // A null info or a null button list leaves the row empty. Each button gets width 0 and
        // weight 1, so the buttons split the row equally; for example, two buttons take half each.
        info?.button?.forEach { button ->
            val view = TextView(requireContext())
            view.text = button.text
            view.gravity = Gravity.CENTER
            if (button.is_highlight) view.highlightButton() else view.normalButton()
            // dismissAllowingStateLoss does not throw when the state has already been saved.
            view.setOnClickListener { dismissAllowingStateLoss() }
            buttons.addView(view, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        // Skipped when there is no dialog or no window; otherwise it is applied after
        // super.onStart has shown the dialog.
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
