/*
 * Connects the scene-card view to its data: setView must come before onCreatePage, or the view
 * never gets its presenter. getSceneCardInfo fetches the card for an order and shows or hides the
 * view from the result. With no view set, every update is a no-op.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.presenter

import android.content.Context
import android.view.View
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.component.scenecard.net.SceneCardRequest
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.view.ISceneCardView

class SceneCardPresenter(context: Context) {
    private var mView: ISceneCardView? = null

    fun setView(view: ISceneCardView) {
        mView = view
    }

    fun onCreatePage() {
        if (null != mView) {
            mView?.setPresenter(this)
        }

    }

    fun getSceneCardInfo(oid: String) {
        val request = SceneCardRequest()
        request.getSceneCard(oid, object : NetRequestCallback<SceneCardResponse> {
            // Only an errno of 0 shows the view. A null response, any other errno, or a network
            // error hides it.
            override fun onReceiveResponse(id: String?, sceneCardResponse: SceneCardResponse?) {
                // 有信息需要显示于右侧按钮banner上
                if (sceneCardResponse != null && sceneCardResponse.errno == 0) {
                    mView?.setViewVisible(View.VISIBLE)
                    // data may still be null here and is passed on unchecked.
                    mView?.setSceneCardInfo(sceneCardResponse.data)
                } else {
                    mView?.setViewVisible(View.GONE)
                }
            }

            override fun onReceiveError(id: String?, baseNetResponse: BaseNetResponse?) {
                mView?.setViewVisible(View.GONE)
            }
        })

    }

    fun onDestroyPage() {}

}
