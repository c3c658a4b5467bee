package com.didi.sdk.business.core.home.api

import androidx.lifecycle.LiveData
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didichuxing.foundation.spi.ServiceLoader

/**
 * Front for the registered HomeBusinessServiceProvider, so every page shares its one SFC info
 * LiveData and title-bar listeners.
 */
class HomeContainerManager private constructor() {

    companion object {
        private val INSTANCE = HomeContainerManager()

        @JvmStatic
        fun getInstance(): HomeContainerManager = INSTANCE
    }

    private val provider: HomeBusinessServiceProvider by lazy {
        ServiceLoader.load(HomeBusinessServiceProvider::class.java).get()!!
    }

    val sfcInfoLiveData: LiveData<SFCInfo?>
        get() = provider.getSFCInfoLiveData()

    fun registerListener(listener: IHomeContainerListener) {
        provider.registerHomeContainerListener(listener)
    }

    fun unregisterListener(listener: IHomeContainerListener) {
        provider.unregisterHomeContainerListener(listener)
    }

    /** Loads the home data again; its SFC info reaches the shared LiveData. */
    fun refreshSFCInfo() {
        provider.requestHomeData()
    }
}
