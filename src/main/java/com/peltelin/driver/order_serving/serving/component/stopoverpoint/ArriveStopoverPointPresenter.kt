package com.peltelin.driver.order_serving.serving.component.stopoverpoint

import android.content.Context
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.ChildPagePresenter
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.view.ArriveStopoverPointView

/**
 * 到达途经点：页面生命周期由乘客卡片顶部区域转来。
 */
class ArriveStopoverPointPresenter(private val mContext: Context) : ChildPagePresenter<ArriveStopoverPointView>()
