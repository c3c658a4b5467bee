/*
 * Implements HomeBusinessServiceProvider and is registered through the ListenerAutoRegister
 * annotation. Nearly every method forwards to one home-page collaborator: HomePageController
 * commands, the default EventBus, HomeListenerRegistry, the order-boom utilities or ServiceFacade.
 * The only state held here is the SFC info, which callers write through setSFCInfoData and observe
 * through getSFCInfoLiveData.
 */
package com.didi.sdk.business.core.home.impl

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.ServiceFacade
import com.didi.sdk.business.core.home.HHHomeFragment
import com.didi.sdk.business.core.home.HomePageController
import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider
import com.didi.sdk.business.core.home.api.listener.HomeContainerListener
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didi.sdk.business.core.home.model.event.HomeRefreshEvent
import com.didi.sdk.business.core.home.orderboom.util.OrderBoomNoticeUtil
import com.didi.sdk.business.core.home.orderboom.view.OrderBoomActivity
import com.didi.sdk.business.core.home.util.HomeListenerRegistry
import com.didichuxing.foundation.spi.annotation.ListenerAutoRegister
import org.greenrobot.eventbus.EventBus

@ListenerAutoRegister(HomeBusinessServiceProvider::class)
class HomeBusinessServiceProviderImpl : HomeBusinessServiceProvider {

    /**
     * Kept private so that only setSFCInfoData can change the value.
     */
    private val mutableSfcInfoData = MutableLiveData<SFCInfo?>()
    /**
     * The same object, typed as read-only LiveData, so observers cannot set it.
     */
    private val sfcInfoLiveData: LiveData<SFCInfo?> = mutableSfcInfoData

    /**
     * A new fragment is created on every call, not cached.
     */
    override fun getHHHomeFragment(): Fragment {
        return HHHomeFragment()
    }

    override fun requestHomeData() {
        // Numeric command codes are interpreted by HomePageController and must match its handling.
        HomePageController.handleCommand(32)
    }

    override fun changeKCHomePage() {
        HomePageController.handleCommand(4)
    }

    override fun setSFCInfoData(info: SFCInfo?) {
        // postValue lets any thread call this; the value reaches observers later on the main
        // thread, and if several posts come before that dispatch, observers see only the last one.
        mutableSfcInfoData.postValue(info)
    }

    override fun getSFCInfoLiveData(): LiveData<SFCInfo?> {
        return sfcInfoLiveData
    }

    override fun registerHomeContainerListener(listener: HomeContainerListener) {
        // Each registration should be paired with unregisterHomeContainerListener for the same
        // instance.
        HomeListenerRegistry.register(listener)
    }

    override fun unregisterHomeContainerListener(listener: HomeContainerListener) {
        HomeListenerRegistry.unregister(listener)
    }

    override fun requestListenOrderGuide() {
        EventBus.getDefault().post(HomeRefreshEvent(2))
    }

    override fun addOrderBoomNotice(info: CalendarNoticeInfo?, callback: HomeBusinessServiceProvider.OnAddNoticeCallback?) {
        OrderBoomNoticeUtil.add(info, callback)
    }

    override fun startOrderBoomActivity(context: Context?) {
        OrderBoomActivity.start(context)
    }

    override fun registerDmcDiPushListener(listener: DmcDiPushListener<*>?) {
        // Registration goes through dispatch, while removal below calls unregister; both pass the
        // nullable listener through unchanged.
        ServiceFacade.getInstance().dispatch(listener)
    }

    override fun unregisterDmcDiPushListener(listener: DmcDiPushListener<*>?) {
        ServiceFacade.getInstance().unregister(listener)
    }
}
