package com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter

import android.content.Context
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.ChildPagePresenter
import com.peltelin.driver.order_serving.serving.component.recommendpsg.view.RecommendPsgView

/**
 * 推荐乘客：页面生命周期由乘客卡片顶部区域转来。
 */
class RecommendPsgPresenter(private val mContext: Context) : ChildPagePresenter<RecommendPsgView>()
