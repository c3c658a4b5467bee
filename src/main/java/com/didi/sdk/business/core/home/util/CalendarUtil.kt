/*
 * Turns calendar notice info with times in seconds into a CalendarUtil.CalendarEvent with
 * millisecond start and end and a reminder lead in minutes, or null when content or any time field
 * is missing.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.tools.utils.StringUtils

fun toCalendarEvent(calendarNoticeInfo: CalendarNoticeInfo?): CalendarUtil.CalendarEvent? {
    if (StringUtils.isEmpty(calendarNoticeInfo?.content)
        || null == calendarNoticeInfo?.startTime
        || null == calendarNoticeInfo?.duration
        || null == calendarNoticeInfo?.remindTime) {
        return null
    } else {
        val start = calendarNoticeInfo?.startTime!! * 1000
        val end =
            (calendarNoticeInfo?.startTime!! + calendarNoticeInfo.duration!!) * 1000
        // Division truncates, so startTime 3600 and remindTime 3000 give 600 / 60 = 10 minutes
        // before start.
        val minutes = ((calendarNoticeInfo.startTime!! - calendarNoticeInfo?.remindTime!!) / 60).toInt()

        return CalendarUtil.CalendarEvent(
            calendarNoticeInfo.title ?: "",
            calendarNoticeInfo.content ?: "",
            start,
            end,
            minutes
        )
    }
}
