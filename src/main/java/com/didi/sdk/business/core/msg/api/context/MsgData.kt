package com.didi.sdk.business.core.msg.api.context

import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * Pages arrive through the callback as a PagerInfo rather than as a return value.
 */
interface MsgData {

    /**
     * fetch data
     * @param tabType current tabType
     * @param pageNo current page
     * @param pageSize current pageSize
     * @param callback callback interface
     */
    fun createData(tabType: Int, pageNo: Int, pageSize: Int, callback: NetRequestCallback<PagerInfo>)
}
