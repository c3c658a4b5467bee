/*
 * Drives OrderBoomNoticeUtil.add with WRITE_CALENDAR granted and a stubbed calendar query. It
 * expects one notice request to /dOrderBoomNotice carrying noticeId as boom_date and noticeText as
 * boom_range, then a success callback. Finally it expects two calendar inserts: an event on the
 * stubbed calendar and a reminder for it.
 */
package com.didi.sdk.business.core.home.orderboom.util

import android.Manifest
import android.provider.CalendarContract
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider.OnAddNoticeCallback
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.peltelin.driver.testing.ServedHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor

@RunWith(RobolectricTestRunner::class)
class OrderBoomNoticeTest {
    @get:Rule
    val host = ServedHost("net.host")

    @Test
    fun grantedReminderSendsTheNoticeAndAddsTheCalendarEvent() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR)
        val resolver = shadowOf(app.contentResolver)
        // The stub cursor reports a first row and answers every getLong with 3, so the calendar id
        // the util picks is 3.
        resolver.setCursor(CalendarContract.Calendars.CONTENT_URI, object : BaseCursor() {
            override fun moveToFirst() = true
            override fun getLong(columnIndex: Int) = 3L
            override fun close() {}
        })
        host.enqueue("{\"errno\":0}")
        val info = CalendarNoticeInfo().apply {
            noticeId = "2026-12-18"; noticeText = "10-12"; title = "t"; content = "c"
            // Times are in seconds. startTime 3600 gives dtstart 3600000 ms, and 3600 + 1800 =
            // 5400 s gives dtend 5400000 ms. remindTime 3000 lies 600 s, that is 10 minutes,
            // before the start.
            startTime = 3600; duration = 1800; remindTime = 3000
        }
        var outcome: String? = null
        OrderBoomNoticeUtil.add(info, object : OnAddNoticeCallback {
            override fun onSuccess() { outcome = "ok" }
            override fun onFail(msg: String?) { outcome = "fail $msg" }
        })
        ServedHost.await { outcome != null }
        assertEquals("ok", outcome)
        // path keeps the query string, so the parameters are matched as substrings of it.
        val sent = host.take().path
        assertTrue(sent, sent.startsWith("/dOrderBoomNotice?") && "boom_date=2026-12-18" in sent && "boom_range=10-12" in sent)
        // The first recorded insert is the event and the second is its reminder.
        val (event, reminder) = resolver.insertStatements.map { it.contentValues }
        assertEquals(listOf(3L, 3600000L, 5400000L), listOf(event.getAsLong("calendar_id"), event.getAsLong("dtstart"), event.getAsLong("dtend")))
        // (3600 − 3000) / 60 = 10 minutes before the event.
        assertEquals(10, reminder.getAsInteger("minutes"))
    }
}
