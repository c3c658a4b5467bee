/*
 * Writes one event with one alert reminder into the phone's calendar through the calendar content
 * provider. The first calendar found is the target. The event row is inserted and its new id is
 * read from the returned URI, then the reminder row is written against that id. CalendarUtil only
 * holds the event type.
 */
package com.didi.sdk.business.core.home.util

import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract
import com.didi.sdk.business.api.ApiManager
import java.util.TimeZone

/**
 * Holds only the CalendarEvent type that CalendarManager.addEvent writes.
 */
class CalendarUtil {

    /** A phone calendar event: times in milliseconds, the reminder in minutes before the start. */
    data class CalendarEvent(
        val title: String,
        val content: String,
        val start: Long,
        val end: Long,
        val remindMinutes: Int
    )
}

object CalendarManager {

    /**
     * Adds the event and its reminder to the phone's first calendar. False when there is no
     * calendar or the write is refused.
     */
    @JvmStatic
    fun addEvent(event: CalendarUtil.CalendarEvent): Boolean {
        // The application context's resolver, so no page needs to be open.
        val resolver = ApiManager.getInstance().appContext.contentResolver
        return try {
            // Only the first calendar row is used, and use closes the cursor. A null cursor or an
            // empty one returns false before anything is written.
            val calendarId = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                arrayOf(CalendarContract.Calendars._ID), null, null, null)
                ?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return false
            val values = ContentValues()
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
            values.put(CalendarContract.Events.TITLE, event.title)
            values.put(CalendarContract.Events.DESCRIPTION, event.content)
            values.put(CalendarContract.Events.DTSTART, event.start)
            values.put(CalendarContract.Events.DTEND, event.end)
            // The provider needs a time zone on event inserts, so the device's current zone is
            // used.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            values.put(CalendarContract.Events.HAS_ALARM, 1)
            // A null URI means the insert failed, and then no reminder is written.
            val eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: return false
            val reminder = ContentValues()
            // parseId reads the new row id from the last path segment of the returned URI.
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri))
            // Minutes before DTSTART: with 15 and a start at 10:00 the alert shows at 9:45.
            reminder.put(CalendarContract.Reminders.MINUTES, event.remindMinutes)
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            // The result is true only when both the event row and the reminder row were inserted.
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null
        } catch (e: SecurityException) {
            false
        }
    }
}
