/*
 * Builds a single-choice AlertDialog from the FeedbackSatisfaction in the arguments. The title is
 * titleEvaluate, and each ContentEvaluate's iconText becomes one radio item, in list order. The
 * picked index is kept in chosen. Submit sends that option's stateEvaluate with "order_id" through
 * EvaluateSubmitRequest. Only a received reply reaches the SubCommitListener, while an error is
 * just logged.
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
import com.peltelin.driver.order_serving.tripend.component.evaluate.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.context.EvaluateSubmitRequest
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction

/**
 * The feedback form of an unanswered survey (args "data_feedbackSatisfaction", "order_id"): the
 * driver picks one option and submits it; the listener hears of the upload.
 */
class FeedbackDetailFragment : DialogFragment() {

    /**
     * Set by the host; while it is null, a successful upload notifies no one.
     */
    private var subCommitListener: SubCommitListener? = null

    /**
     * An index into contentEvaluateCollection. Starting at 0 preselects the first option, so the
     * list needs at least one entry for options[chosen] to exist at submit. For example, picking
     * the third item sets chosen to 2, and submit sends options[2].stateEvaluate.
     */
    private var chosen = 0

    fun setSubCommitListener(listener: SubCommitListener) {
        subCommitListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Throws if "data_feedbackSatisfaction" is missing or is not a FeedbackSatisfaction.
        val satisfaction = args.getSerializable("data_feedbackSatisfaction") as FeedbackSatisfaction
        val options = satisfaction.contentEvaluateCollection
        // The radio list shows chosen as checked, and each tap overwrites chosen with the tapped
        // position.
        return AlertDialog.Builder(requireContext())
            .setTitle(satisfaction.titleEvaluate)
            .setSingleChoiceItems(options.map { it.iconText }.toTypedArray(), chosen) { _, which -> chosen = which }
            .setNegativeButton(R.string.hh_main_evaluate_cancel, null)
            .setPositiveButton(R.string.hh_main_evaluate_submit) { _, _ ->
                EvaluateSubmitRequest().submit(args.getString("order_id"), options[chosen].stateEvaluate, object : NetRequestCallback<BaseNetResponse?> {
                    override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
                        // Runs on any delivered reply, without looking at result.
                        subCommitListener?.onSubmitCommit()
                    }

                    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                        // On error the listener is not told, and the dialog is already closed.
                        ApiLogger.getInstance().logError("fail to submit feedback")
                    }
                })
            }
            .create()
    }
}
