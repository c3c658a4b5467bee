package com.peltelin.driver.order_serving.serving.component.stopoverpoint

import android.content.Context
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.view.ArriveStopoverPointView

/**
 * 到达途经点：页面生命周期由乘客卡片顶部区域转来。
 */
class ArriveStopoverPointPresenter(private val mContext: Context) {

    private var mView: ArriveStopoverPointView? = null

    fun setView(view: ArriveStopoverPointView) {
        mView = view
    }

    fun onCreatePage() {}

    fun onDestroyPage() {
        mView = null
    }
}
