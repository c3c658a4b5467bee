/*
 * Holds the state of the match-order list: the chosen county (area), the business sub-area, the
 * cards in ordersLiveData and the last error text in errorLiveData. Choosing a filter only stores
 * it, so refresh must be called afterwards to ask for page 1 with the stored names. County and
 * business-area failures are written to errorLiveData through handleOrderResult. All requests are
 * launched in this model's own MainScope, which onCleared cancels.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.core.sfc.home.api.BusinessAreaCall
import com.didi.sdk.business.core.sfc.home.api.CheckStriveOrderCoroutine
import com.didi.sdk.business.core.sfc.home.api.DestCountyCall
import com.didi.sdk.business.core.sfc.home.api.SfcOrderListFetch
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The matching orders, page by page, asked for with the chosen county and business sub-area.
 */
class SFCMatchOrderListViewModel : ViewModel() {
    /**
     * A separate MainScope rather than viewModelScope, so onCleared has to cancel it; its
     * coroutines start on the main thread.
     */
    private val scope = MainScope()
    val ordersLiveData = MutableLiveData<List<SFCOrderResponse.PassengerCard>>(emptyList())
    val errorLiveData = MutableLiveData<String?>()
    var area: Address? = null
        private set
    var subArea: Address? = null
        private set

    fun selectArea(address: Address) {
        area = address
    }

    fun selectSubArea(address: Address) {
        subArea = address
    }

    /** Asks for the first page again with the current filters. */
    fun refresh() {
        val params = mutableMapOf<String, Any>("page" to 1)
        // A filter is sent only when its name is non-null. For example, an area named X with no
        // sub-area gives {page=1, county=X}.
        area?.name?.let { params["county"] = it }
        subArea?.name?.let { params["business_area"] = it }
        scope.launch { SfcOrderListFetch(params, SFCOrderListCallback(this@SFCMatchOrderListViewModel, 1)).invoke(this) }
    }

    /** Page 1 replaces the list, a later page is appended. */
    fun handleOrderResult(page: Int, result: SFCOrderResponse) {
        val cards = result.data?.list.orEmpty()
        // For example, 10 cards shown and a page 2 bringing 5 give 15. A null list counts as
        // empty, so an empty page 1 clears the list. LiveData.setValue must be called on the main
        // thread.
        ordersLiveData.value = if (page == 1) cards else ordersLiveData.value.orEmpty() + cards
    }

    fun handleOrderResult(page: Int, error: BaseNetResponse?) {
        // The page argument is not used; a null error or a null errmsg sets the message to null.
        errorLiveData.value = error?.errmsg
    }

    fun loadCounties(onLoaded: (List<Address>) -> Unit) {
        scope.launch {
            // The city id is read when the request is launched; a null reply hands onLoaded an
            // empty list.
            DestCountyCall(CityLocation.getInstance().cityId, object : NetRequestCallback<SFCDestCountyResponse> {
                override fun onReceiveResponse(id: String?, result: SFCDestCountyResponse?) = onLoaded(result?.data.orEmpty())
                override fun onReceiveError(id: String?, response: BaseNetResponse?) = handleOrderResult(1, response)
            }).invokeWithScope(this)
        }
    }

    fun loadBusinessAreas(onLoaded: (List<SFCBusinessAreaResponse.Area>) -> Unit) {
        scope.launch {
            BusinessAreaCall(emptyMap(), object : NetRequestCallback<SFCBusinessAreaResponse> {
                override fun onReceiveResponse(id: String?, result: SFCBusinessAreaResponse?) = onLoaded(result?.data.orEmpty())
                override fun onReceiveError(id: String?, response: BaseNetResponse?) = handleOrderResult(1, response)
            }).invokeWithScope(this)
        }
    }

    /** Asks whether the order can still be taken; onResult hears true when it can. */
    fun checkStriveOrder(oid: String, onResult: (Boolean) -> Unit) {
        CheckStriveOrderCoroutine(oid, object : NetRequestCallback<BaseNetResponse> {
            // Any successful reply counts as true whatever its content; only the error path gives
            // false.
            override fun onReceiveResponse(id: String?, result: BaseNetResponse?) = onResult(true)
            override fun onReceiveError(id: String?, response: BaseNetResponse?) = onResult(false)
        }).runSuspend(scope)
    }

    override fun onCleared() {
        scope.cancel()
    }
}
