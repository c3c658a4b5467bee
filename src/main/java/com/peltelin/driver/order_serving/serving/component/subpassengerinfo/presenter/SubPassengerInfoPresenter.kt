/*
 * A ChildPagePresenter typed to SubPassengerInfoView. It keeps the Context passed to its
 * constructor.
 */
package com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter

import android.content.Context
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.ChildPagePresenter
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.SubPassengerInfoView

/**
 * 同行乘客信息：页面生命周期由乘客卡片顶部区域转来。
 */
class SubPassengerInfoPresenter(private val mContext: Context) : ChildPagePresenter<SubPassengerInfoView>() {
    /**
     * Resuming the page has no effect in this class.
     */
    fun onResumePage() {}
}
