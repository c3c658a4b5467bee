/*
 * Holds the choose-order page state as LiveData that the page observes. loadPage and
 * loadPreCancelInfo start their requests on a main-thread coroutine scope, and results come back
 * through the LiveData fields. The scope is cancelled when the view model is cleared.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The choose-order page's state: the page data, the pre-cancel info and the last error message.
 */
class SFCChooseOrderViewModel : ViewModel() {
    private val scope = MainScope()
    /**
     * Set to true when loadPage starts.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val resultLiveData = MutableLiveData<SFCChooseOrderResponse.Data?>()
    val preCancelLiveData = MutableLiveData<SFCPreCancelTravelResponse?>()
    val errorLiveData = MutableLiveData<String?>()

    fun loadPage(travelId: String) {
        loadingLiveData.value = true
        // The lambda gets this view model so it can write the results, and it runs inside the
        // launched coroutine.
        scope.launch { SfcChooseOrderPageLambda(travelId, this@SFCChooseOrderViewModel).invokeInScope(this) }
    }

    fun loadPreCancelInfo(travelId: String) {
        // No loading flag is raised for this request.
        scope.launch { PreCancelTravelInfoLambda(travelId, this@SFCChooseOrderViewModel).invokeInScope(this) }
    }

    fun postErrorMessage(message: String?) {
        // postValue works from any thread; if several posts come before the main thread runs, only
        // the last one is delivered.
        errorLiveData.postValue(message)
    }

    override fun onCleared() {
        // Stops pending loads once the owner of the page is gone.
        scope.cancel()
    }
}
