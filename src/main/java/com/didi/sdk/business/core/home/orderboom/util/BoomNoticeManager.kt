package com.didi.sdk.business.core.home.orderboom.util

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ApiManager
import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider.CalendarProcessCallback
import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider.OnAddNoticeCallback
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.permission.model.CalendarPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Adding an order-boom reminder: the calendar permission is asked on the top page; either answer
 * sends the server notice, and a grant also adds the calendar event. Without a page only the
 * notice is sent.
 */
object OrderBoomNoticeUtil {

    @JvmStatic
    fun add(info: CalendarNoticeInfo?, callback: OnAddNoticeCallback?) {
        val permissionCallback = CalendarPermissionCallback(info, callback)
        val page = ApiManager.getInstance().topActivity as? FragmentActivity
        if (page == null) {
            permissionCallback.onDenied(null)
        } else {
            CalendarPermission.get().check(page, CalendarPermission.get().getDefault(), permissionCallback)
        }
    }
}

internal object BoomNoticeManager {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun callApiAddOrderBoomNotice(info: CalendarNoticeInfo?, callback: CalendarProcessCallback?) {
        scope.launch { CallApiAddOrderBoomNoticeCoroutine(info, callback).runSuspend() }
    }
}

/** The server's answer to the add-notice request; a failure also shows the fail tip. */
internal class AddOrderBoomNoticeCallback(
    private val callback: CalendarProcessCallback?
) : NetRequestCallback<BaseNetResponse> {

    override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
        callback?.onSuccess()
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        NotificationSettingFailTipAction.showSettingFailTip()
        callback?.onFail(response?.errmsg)
    }
}
