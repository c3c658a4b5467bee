/*
 * Groups five child presenters behind the top passenger card so the page can drive them as one
 * unit. Each child is created with the shared context when this presenter is built.
 * setAllPresenterByView attaches the children's views, and setView attaches this presenter's own
 * layout. Page lifecycle calls fan out to the children: create and destroy reach all five, while
 * resume reaches only the sub-passenger presenter. The getters expose the children so other code
 * can talk to them directly.
 */
package com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter

import android.content.Context
import com.peltelin.driver.order_serving.serving.component.passengerinfo.view.PassengerCardTopViewLayout
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgPresenter
import com.peltelin.driver.order_serving.serving.component.recommendpsg.view.RecommendPsgView
import com.peltelin.driver.order_serving.serving.component.scenecard.presenter.SceneCardPresenter
import com.peltelin.driver.order_serving.serving.component.scenecard.view.SceneCardView
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.ArriveStopoverPointPresenter
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.view.ArriveStopoverPointView
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter.SubPassengerInfoPresenter
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.SubPassengerInfoView
import com.peltelin.driver.order_serving.voiceassistant.presenter.VoiceAssistantPresenter
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantView

class PassengerCardTopPresenter(val mContext: Context) {

    companion object {
        const val TAG = "PassengerCardTopPresenter => "
    }

    /**
     * Null until setView is called.
     */
    private var mView: PassengerCardTopViewLayout? = null
    private val mSubPsgInfoPresenter = SubPassengerInfoPresenter(mContext)
    private val mRecommendPsgPresenter = RecommendPsgPresenter(mContext)
    private val mSceneCardPresenter = SceneCardPresenter(mContext)
    private val mVoiceAssistantPresenter = VoiceAssistantPresenter(mContext)
    private val mArriveStopoverPointPresenter = ArriveStopoverPointPresenter(mContext)

    /**
     * Links both ways: the layout gets a back-reference to this presenter before it is stored as
     * the current view.
     */
    fun setView(view: PassengerCardTopViewLayout) {
        view.setPresenter(this)
        mView = view
    }

    fun onCreatePage() {
        mSubPsgInfoPresenter.onCreatePage()
        mRecommendPsgPresenter.onCreatePage()
        mSceneCardPresenter.onCreatePage()
        mVoiceAssistantPresenter.onCreatePage()
        mArriveStopoverPointPresenter.onCreatePage()
    }

    /**
     * Only the sub-passenger presenter reacts to page resume; the other four children are not
     * told.
     */
    fun onResumePage() {
        mSubPsgInfoPresenter.onResumePage()
    }

    /**
     * Tears down the same five children, in the same order as onCreatePage.
     */
    fun onDestroyPage() {
        mSubPsgInfoPresenter.onDestroyPage()
        mRecommendPsgPresenter.onDestroyPage()
        mSceneCardPresenter.onDestroyPage()
        mVoiceAssistantPresenter.onDestroyPage()
        mArriveStopoverPointPresenter.onDestroyPage()
    }

    /**
     * The children are constructed without views, so this is where each one receives its own.
     */
    fun setAllPresenterByView(
            recommendPsgView: RecommendPsgView,
            sceneCardView: SceneCardView,
            subPsgView: SubPassengerInfoView,
            assistantView: VoiceAssistantView,
            arriveView: ArriveStopoverPointView) {

        mRecommendPsgPresenter.setView(recommendPsgView)
        mSceneCardPresenter.setView(sceneCardView)
        mSubPsgInfoPresenter.setView(subPsgView)
        mVoiceAssistantPresenter.setView(assistantView)
        mArriveStopoverPointPresenter.setView(arriveView)
    }

    /**
     * Returns the same instance for the life of this presenter, since the child fields are vals.
     */
    fun getRecommendPsgPresenter(): RecommendPsgPresenter {
        return mRecommendPsgPresenter
    }

    fun getSceneCardPresenter(): SceneCardPresenter {
        return mSceneCardPresenter
    }

    fun getSubPsgPresenter(): SubPassengerInfoPresenter {
        return mSubPsgInfoPresenter
    }

    fun getVoiceAssistantPresenter(): VoiceAssistantPresenter {
        return mVoiceAssistantPresenter
    }

    fun getArrivePointPresenter(): ArriveStopoverPointPresenter {
        return mArriveStopoverPointPresenter
    }
}
