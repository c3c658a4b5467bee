/*
 * Holds a notice and its callback so that server registration through BoomNoticeManager can be run
 * again later, with no permission or calendar step.
 */
package com.didi.sdk.business.core.home.orderboom.util

import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider.CalendarProcessCallback
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo

internal class CalendarProcessRetryAction(
    private val info: CalendarNoticeInfo?,
    private val callback: CalendarProcessCallback?
) {

    fun runCalendarProcess() {
        BoomNoticeManager.callApiAddOrderBoomNotice(info, callback)
    }
}
