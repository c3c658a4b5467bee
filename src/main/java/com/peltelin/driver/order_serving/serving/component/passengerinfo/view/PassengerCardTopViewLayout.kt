/*
 * A LinearLayout for the top area of the passenger card. It keeps the PassengerCardTopPresenter
 * handed to it by setPresenter.
 */
package com.peltelin.driver.order_serving.serving.component.passengerinfo.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.PassengerCardTopPresenter

/**
 * 乘客卡片顶部区域。
 */
class PassengerCardTopViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Null until setPresenter runs; each later call replaces it.
     */
    private var mPresenter: PassengerCardTopPresenter? = null

    fun setPresenter(presenter: PassengerCardTopPresenter) {
        mPresenter = presenter
    }
}
