package com.didi.sdk.business.core.home.api

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.core.home.api.listener.HomeContainerListener
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.api.model.SFCInfo

/**
 * The home business service: the home page, its commands, the SFC info and the order-boom reminders.
 * The implementation is registered in META-INF/services.
 */
interface HomeBusinessServiceProvider {

    fun getHHHomeFragment(): Fragment

    fun requestHomeData()

    fun changeKCHomePage()

    fun setSFCInfoData(info: SFCInfo?)

    fun getSFCInfoLiveData(): LiveData<SFCInfo?>

    fun registerHomeContainerListener(listener: HomeContainerListener)

    fun unregisterHomeContainerListener(listener: HomeContainerListener)

    fun requestListenOrderGuide()

    fun addOrderBoomNotice(info: CalendarNoticeInfo?, callback: OnAddNoticeCallback?)

    fun startOrderBoomActivity(context: Context?)

    fun registerDmcDiPushListener(listener: DmcDiPushListener<*>?)

    fun unregisterDmcDiPushListener(listener: DmcDiPushListener<*>?)

    /** The outcome of adding an order-boom notice on the server. */
    interface CalendarProcessCallback {
        fun onSuccess()

        fun onFail(msg: String?)
    }

    /** What a caller of addOrderBoomNotice hands in. */
    interface OnAddNoticeCallback : CalendarProcessCallback
}
