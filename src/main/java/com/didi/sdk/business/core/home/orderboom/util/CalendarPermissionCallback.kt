/*
 * Handles the result of a permission request for an order-boom calendar notice. Either way, the
 * notice is sent to the server through BoomNoticeManager, and a granted request also writes a
 * calendar event.
 */
package com.didi.sdk.business.core.home.orderboom.util

import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider.CalendarProcessCallback
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.util.CalendarManager
import com.didi.sdk.business.core.home.util.toCalendarEvent

internal class CalendarPermissionCallback(
    private val info: CalendarNoticeInfo?,
    private val callback: CalendarProcessCallback?
) : PermissionServiceProvider.RequestCallback {

    /**
     * A denial still registers the notice on the server, just without a calendar entry.
     */
    override fun onDenied(permission: PermissionServiceProvider.Permission?) {
        BoomNoticeManager.callApiAddOrderBoomNotice(info, callback)
    }

    override fun onGranted(permission: PermissionServiceProvider.Permission?) {
        BoomNoticeManager.callApiAddOrderBoomNotice(info, callback)

        // Skips the calendar write when toCalendarEvent yields null, after the server call above
        // has already gone out.
        val event = toCalendarEvent(info) ?: return
        CalendarManager.addEvent(event)
    }
}
