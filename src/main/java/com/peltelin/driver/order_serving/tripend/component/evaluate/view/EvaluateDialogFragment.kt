/*
 * Builds an AlertDialog whose title is the option's iconText and whose message is its explainText.
 * Buttons are added only when "is_evaluated" reads 0, and pressing submit closes the dialog and
 * starts the upload. A received reply runs commitCallback, while an error is only logged. With any
 * other flag value the dialog has no buttons and only displays the option.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.context.EvaluateSubmitRequest
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate

/**
 * Shows one satisfaction option (args "data_evaluate", "is_evaluated", "order_id"). Unless the
 * survey is already answered, submitting uploads the option and then runs the commit callback.
 */
class EvaluateDialogFragment : DialogFragment() {

    /**
     * A plain field, so it is lost when the system recreates the fragment. setCommitCallback must
     * run again on the new instance.
     */
    private var commitCallback: (() -> Unit)? = null

    fun setCommitCallback(callback: () -> Unit) {
        commitCallback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        val args = requireArguments()
        // Throws if "data_evaluate" is missing or holds something other than a ContentEvaluate.
        val content = args.getSerializable("data_evaluate") as ContentEvaluate
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(content.iconText)
            .setMessage(content.explainText)
        // getInt returns 0 for a missing key, so an absent "is_evaluated" still shows the buttons.
        // A value of 1 gives a read-only dialog.
        if (args.getInt("is_evaluated") == 0) {
            // A null listener means cancel just closes the dialog without sending anything.
            builder.setNegativeButton(R.string.hh_main_evaluate_cancel, null)
                .setPositiveButton(R.string.hh_main_evaluate_submit) { _, _ ->
                    EvaluateSubmitRequest().submit(args.getString("order_id"), content.stateEvaluate, object : NetRequestCallback<BaseNetResponse?> {
                        override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
                            // Runs for every reply the network layer delivers as received; neither
                            // result nor its errno is checked here.
                            commitCallback?.invoke()
                        }

                        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                            // A failed upload is only logged. commitCallback does not run, and the
                            // dialog is already closed.
                            ApiLogger.getInstance().logError("fail to submit evaluate")
                        }
                    })
                }
        }
        return builder.create()
    }
}
