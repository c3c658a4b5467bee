/*
 * Shows a trip-end evaluation card: a title and one row of EvaluateContentView cells, filled
 * either from a satisfaction rating block or from one question of a questionnaire. Callers must
 * call initGlobalData before any network or dialog action, because refreshEvaluateData, answer
 * uploads and dialogs read the stored order id, activity, travel id and scene. Cell and link taps
 * go to companion handlers that ignore fast repeat taps. Those handlers open
 * EvaluateDialogFragment or FeedbackDetailFragment, and their commit callbacks call
 * refreshEvaluateData, which fetches trip detail again and redraws the rating row. Questionnaire
 * answers upload through QuestionAnswerRequest; on success the answer is marked chosen in memory
 * and the row is redrawn.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.LoadingDialogHelper
import com.didi.sdk.business.view.PopWindowManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.DoubleClickUtil
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.EvaluateDetailTracker
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.context.QuestionAnswerRequest
import com.peltelin.driver.order_serving.tripend.component.evaluate.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.QuestionItem
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialogFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.FeedbackDetailFragment
import com.peltelin.driver.order_serving.tripend.context.TripDetailRequest

/**
 * Every constructor inflates the layout and looks up the three child views, so they are ready
 * before any refresh method runs.
 */
class EvaluateComponent : ConstraintLayout {

    /**
     *  评价标题
     */
    private lateinit var mTvEvaluateTitle: KfTextView

    /**
     * 评价内容布局容器
     */
    private lateinit var mContentContainer: LinearLayout

    /**
     *  评价详情入口
     */
    private lateinit var mDetailEntrance: KfTextView

    /**
     * 根布局
     */
    private lateinit var mRootView: View

    /**
     * Satisfaction block kept by refreshEvaluateDetailEntrance and refreshEvaluateData;
     * onDetailEntranceClick reads it to choose between the detail fragment and the evaluate
     * dialog. refreshEvaluateView does not update it.
     */
    private var feedbackSatisfaction: FeedbackSatisfaction? = null

    /**
     * Host activity for the loading dialog and for supportFragmentManager; dialog code
     * dereferences it with !!, so initGlobalData must set it first.
     */
    private var mActivity: FragmentActivity? = null

    /**
     * refreshEvaluateData turns this into two request flags, scene != 1 and scene == 3; the
     * default 0 gives true and false.
     */
    private var mScene: Int = 0

    /**
     * refreshEvaluateData returns early when this is empty, while uploadQuestionAnswer
     * dereferences it with !!.
     */
    private var mOid: String? = null

    /**
     * Only passed through to TripDetailRequest.
     */
    private var mTravelId: String? = null

    constructor(context: Context) : super(context) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initGlobalView()
    }

    /**
     * 构造方法统一初始化
     */
    private fun initGlobalView() {
        // With attachToRoot true, inflate returns this component itself, so mRootView is this and
        // the layout's views become its children.
        mRootView = LayoutInflater.from(context)
            .inflate(R.layout.hh_main_view_component_evaluate, this, true)
        mTvEvaluateTitle = mRootView.findViewById(R.id.component_tv_evaluate_title)
        mContentContainer = mRootView.findViewById(R.id.component_container_evaluate_content)
        mDetailEntrance = mRootView.findViewById(R.id.component_tv_toDetail)
    }

    /**
     * Only stores values; nothing is fetched until refreshEvaluateData runs.
     */
    fun initGlobalData(activity: FragmentActivity?, oid: String?, scene: Int, travelId: String) {
        this.mActivity = activity
        this.mOid = oid
        this.mTravelId = travelId
        this.mScene = scene
    }

    /**
     * 刷新问答题
     *
     * @param isAutoRun     当前问题已答，是否自动跳到下一题
     * @param index 问题列表的index
     */
    fun refreshQuestionEvaluateView(
        isAutoRun: Boolean, questionnaireList: List<FeedbackQuestionnaire>, index: Int,
    ) {
        // An index past the end returns quietly, which is how auto-advance and the upload
        // callback's index + 1 stop after the last question.
        if (index >= questionnaireList.size) {
            return
        }
        val questionnaire = questionnaireList[index]
        mTvEvaluateTitle.text = questionnaire.questionBody
        val questionAnswerStatus = questionnaire.questionAnswerStatus
        // Both refresh methods draw into this one container, so it is cleared to show one question
        // or one rating at a time.
        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }
        for (item in questionnaire.answerList) {
            // A null answer ends the loop, so answers after it are not drawn.
            if (item == null) {
                break
            }
            // Only answers whose chosen flag equals the question's status are drawn: with status 0
            // and flags 0,0 both show; with status 1 and flags 1,0 only the first shows.
            if (questionAnswerStatus != item.answerIsChosen) {
                continue
            }
            val contentView = EvaluateContentView(mContentContainer.context)
            // Zero width with weight 1 splits the row evenly, so three drawn answers take a third
            // each.
            contentView.layoutParams = LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1F)
            contentView.setOid(mOid)
            contentView.bindAnswer(questionAnswerStatus,
                item.answerState,
                item.answerText,
                questionnaire.questionId)
            contentView.setDescriptionText(item.answerText)

            // 已回答,答案不可点击
            if (questionAnswerStatus == 1) {
                // Answered cells are disabled and get no listener.
                contentView.isEnabled = false
                mContentContainer.addView(contentView)
                // The recursive call redraws the container with question index + 1, and it keeps
                // going while the following questions are also answered.
                if (isAutoRun) {
                    refreshQuestionEvaluateView(true, questionnaireList, index + 1)
                }
                continue
            }
            // Unanswered cells upload the tapped answer; the listener captures the list and index
            // so the callback can redraw this question and the next.
            contentView.isEnabled = true
            contentView.setOnClickListener { v ->
                uploadQuestionAnswer(this, questionnaire, item, questionnaireList, index, v)
            }
            mContentContainer.addView(contentView)
        }
    }

    /**
     *  评价入口 隐藏与显示
     */
    fun refreshEvaluateDetailEntrance(evaluateInfo: EvaluateInfo) {
        feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
        val isEmpty = StringUtils.isEmpty(evaluateInfo.feedbackChangeText)
        // The link shows only when there is both link text and a satisfaction block; otherwise it
        // is hidden.
        if (isEmpty || feedbackSatisfaction == null) {
            mDetailEntrance.visibility = GONE
        } else {
            mDetailEntrance.visibility = VISIBLE
            mDetailEntrance.text = evaluateInfo.feedbackChangeText
            // onDetailEntranceClick then branches on the stored block's isReplied.
            mDetailEntrance.setOnClickListener {
                onDetailEntranceClick(this, it)
            }
        }
    }

    /**
     * 刷新评价页数据
     */
    fun refreshEvaluateView(feedbackSatisfaction: FeedbackSatisfaction) {
        mTvEvaluateTitle.text = feedbackSatisfaction.titleEvaluate
        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }

        for (evaluate in feedbackSatisfaction.contentEvaluateCollection) {
            // Null entries are skipped. When not yet rated (0), the options with isChosen 0 are
            // drawn; when rated (1), the chosen option is drawn.
            if (evaluate != null && evaluate.isChosen == feedbackSatisfaction.isReplied) {
                val contentView = EvaluateContentView(mContentContainer.context)
                contentView.layoutParams = LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1F)
                contentView.bindEvaluate(
                    evaluate.stateEvaluate,
                    evaluate.iconUnchoseUrl
                )
                // Unrated cells show iconText and open the evaluate dialog when tapped, and the
                // link from refreshEvaluateDetailEntrance is hidden. Rated cells show explainText
                // and turn the link into a detail link.
                if (feedbackSatisfaction.isReplied == 0) {
                    contentView.setDescriptionText(evaluate.iconText)
                    contentView.setTextColorRes(R.color.color_333333)
                    // 点击评价选项,弹出评价Dialog
                    contentView.setOnClickListener { v ->
                        onEvaluateOptionClick(this,
                            feedbackSatisfaction,
                            evaluate,
                            v)
                    }
                    mDetailEntrance.visibility = View.GONE
                } else {
                    contentView.setDescriptionText(evaluate.explainText)
                    // stateEvaluate 3 picks the FA6528 colour; every other state picks FE2D21.
                    contentView.setTextColorRes(if (evaluate.stateEvaluate == 3) R.color.color_FA6528 else R.color.color_FE2D21)
                    mDetailEntrance.setText(R.string.hh_main_review_evaluate_detail)
                    // This replaces any listener set by refreshEvaluateDetailEntrance, so the link
                    // now opens the evaluate dialog through onEvaluateDetailClick.
                    mDetailEntrance.setOnClickListener { v ->
                        onEvaluateDetailClick(this,
                            feedbackSatisfaction,
                            evaluate,
                            v)
                    }
                    mDetailEntrance.visibility = View.VISIBLE
                }
                mContentContainer.addView(contentView)
            }
        }
    }

    /**
     * 弹出评价
     */
    private fun showEvaluateDialog(isEvaluate: Int, content: ContentEvaluate) {
        val bundle = Bundle()
        // Arguments carry the replied flag, the option and the order id under fixed keys.
        bundle.putInt("is_evaluated", isEvaluate)
        bundle.putSerializable("data_evaluate", content)
        bundle.putString("order_id", mOid)
        val dialogFragment = EvaluateDialogFragment()
        dialogFragment.arguments = bundle
        // After the dialog commits, the data is fetched again so the row shows the new rating.
        dialogFragment.setCommitCallback {
            refreshEvaluateData()
        }
        PopWindowManager.getInstance().show(mActivity!!.supportFragmentManager, dialogFragment, 0)
    }

    /**
     * 获取评价数据
     */
    fun refreshEvaluateData() {
        // Without an order id, no loading dialog is shown and no request is made.
        if (StringUtils.isEmpty(mOid)) {
            return
        }
        // The loading dialog is dismissed in both callbacks.
        LoadingDialogHelper.getInstance().showLoading(mActivity)
        val evaluateDataRequest = TripDetailRequest()
        // Scene 3 sends true, true; scene 1 sends false, false.
        evaluateDataRequest.submit(mOid!!, mTravelId, mScene != 1, mScene == 3,
            object : NetRequestCallback<NTripDetailResponse?> {
                override fun onReceiveResponse(id: String?, response: NTripDetailResponse?) {
                    LoadingDialogHelper.getInstance().dismissLoading()
                    val evaluateInfo = response?.data?.evaluateInfo
                    if (evaluateInfo == null) {
                        return
                    }
                    // With no questionnaire, the rating row is redrawn. Otherwise only the stored
                    // block is updated, and the questionnaire already on screen stays.
                    if (evaluateInfo.feedbackQuestionnaireList == null || evaluateInfo.feedbackQuestionnaireList.isEmpty()) {
                        evaluateInfo.feedbackSatisfaction?.let { refreshEvaluateView(it) }
                    } else {
                        feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
                    }
                }

                // A failed request only closes the loading dialog and leaves the view unchanged.
                override fun onReceiveError(id: String?, response: BaseNetResponse) {
                    LoadingDialogHelper.getInstance().dismissLoading()
                }
            })
    }

    /**
     * Feedback主观题答案上传回调
     *
     * @property item QuestionItem
     * @property question FeedbackQuestionnaire
     * @property component EvaluateComponent
     * @property questionnaireList List<FeedbackQuestionnaire>
     * @property index Int
     * @constructor
     */
    private class QuestionUploadCallback(
        private val item: QuestionItem,
        private val question: FeedbackQuestionnaire,
        private val component: EvaluateComponent,
        private val questionnaireList: List<FeedbackQuestionnaire>, private val index: Int,
    ) : NetRequestCallback<BaseNetResponse?> {

        /**
         * The models are updated in place without a refetch, so redrawing index shows only the
         * chosen answer, disabled.
         */
        override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
            item.answerIsChosen = 1
            question.questionAnswerStatus = 1
            component.refreshQuestionEvaluateView(false, questionnaireList, index)
            // The next question then replaces it in the same container; past the last question
            // this call returns, and the answered question stays visible.
            component.refreshQuestionEvaluateView(false, questionnaireList, index + 1)
        }

        /**
         * Nothing is changed on failure, so the options stay tappable for another try.
         */
        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            ApiLogger.getInstance().logError("fail to upload feedback question data")
        }
    }

    /**
     * Turns a FeedbackDetailFragment submit into a refetch of the evaluation data.
     */
    private class DetailEntranceSubmitListener(private val component: EvaluateComponent) :
        SubCommitListener {
        override fun onSubmitCommit() {
            component.refreshEvaluateData()
        }
    }

    companion object {

        /**
         * 上传满意度问题问答
         *
         * @param question FeedbackQuestionnaire
         * @param item 选中的答案
         * @param index Int
         */
        private fun uploadQuestionAnswer(
            component: EvaluateComponent,
            question: FeedbackQuestionnaire,
            item: QuestionItem,
            questionnaireList: List<FeedbackQuestionnaire>,
            index: Int,
            view: View?,
        ) {
            // Fast repeat taps are ignored, so one tap sends one upload.
            if (DoubleClickUtil.isFastDoubleClick()) {
                return
            }
            // Sends the order id, the question's id, body and stage, and the chosen answer's state
            // and text.
            val questionAnswerRequest = QuestionAnswerRequest()
            questionAnswerRequest.submit(
                component.mOid!!,
                question.questionId,
                question.questionBody,
                question.questionStage,
                item.answerState,
                item.answerText,
                QuestionUploadCallback(item, question, component, questionnaireList, index))
        }

        private fun onDetailEntranceClick(
            component: EvaluateComponent,
            view: View?,
        ) {
            if (DoubleClickUtil.isFastDoubleClick()) {
                return
            }
            // With no title, tapping the link does nothing.
            if (StringUtils.isEmpty(component.feedbackSatisfaction?.titleEvaluate)) {
                return
            }
            // When unrated, the detail fragment opens with the whole block. When rated (1), the
            // evaluate dialog opens with the chosen option. Any other isReplied value does
            // nothing.
            if (component.feedbackSatisfaction != null
                && component.feedbackSatisfaction!!.isReplied == 0) {
                val evaluateDetailFragment = FeedbackDetailFragment()
                val bundle = Bundle()
                bundle.putSerializable("data_feedbackSatisfaction",
                    component.feedbackSatisfaction)
                bundle.putString("order_id", component.mOid)
                evaluateDetailFragment.arguments = bundle
                evaluateDetailFragment.setSubCommitListener(
                    DetailEntranceSubmitListener(component)
                )
                PopWindowManager.getInstance().show(
                    component.mActivity!!.supportFragmentManager,
                    evaluateDetailFragment,
                    0)
            } else if (component.feedbackSatisfaction != null && component.feedbackSatisfaction!!.isReplied == 1) {
                // Starts from the first option and switches to the first whose isChosen is 1; with
                // flags 0,1,0 the second option is used.
                var targetContent: ContentEvaluate
                targetContent = component.feedbackSatisfaction!!.contentEvaluateCollection[0]
                for (content in component.feedbackSatisfaction!!.contentEvaluateCollection) {
                    if (content.isChosen == component.feedbackSatisfaction!!.isReplied) {
                        targetContent = content
                        break
                    }
                }
                component.showEvaluateDialog(component.feedbackSatisfaction!!.isReplied,
                    targetContent)
            }
        }

        private fun onEvaluateOptionClick(
            component: EvaluateComponent,
            feedbackSatisfaction: FeedbackSatisfaction,
            evaluateItemContent: ContentEvaluate,
            view: View?,
        ) {
            if (DoubleClickUtil.isFastDoubleClick()) {
                return
            }
            // The dialog opens first, then the tap is tracked with the option's stateEvaluate.
            component.showEvaluateDialog(feedbackSatisfaction.isReplied, evaluateItemContent)
            EvaluateOptionTracker.trackOptionClick(evaluateItemContent.stateEvaluate)
        }

        private fun onEvaluateDetailClick(
            component: EvaluateComponent,
            feedbackSatisfaction: FeedbackSatisfaction,
            evaluateItemContent: ContentEvaluate,
            view: View?,
        ) {
            if (DoubleClickUtil.isFastDoubleClick()) {
                return
            }
            component.showEvaluateDialog(feedbackSatisfaction.isReplied, evaluateItemContent)
            // The detail tap is tracked under the same localized label that the link shows.
            EvaluateDetailTracker.trackDetailClick(component.mActivity!!.resources
                .getString(R.string.hh_main_review_evaluate_detail))
        }
    }
}
