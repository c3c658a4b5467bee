/*
 * Drives the permission models through a real fragment activity under Robolectric and records what
 * reaches the request callback. deny answers the last system request the way a user refusal would.
 * dialogButton presses a button in the follow-up dialog, so each test can trace a grant or denial
 * through the dialogs. The order of heard matters, because it shows whether a denial is reported
 * before or after the user acts on a dialog.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didi.map.lib.R
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didichuxing.omega.sdk.Omega
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionModelsTest {
    /**
     * Fully set up, so fragments can be committed and permission requests recorded on it.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val heard = mutableListOf<String>()
    private val cb = object : RequestCallback {
        override fun onGranted(permission: Permission?) { heard += "granted" }
        override fun onDenied(permission: Permission?) { heard += "denied" }
    }

    /** Answers the last system request with a denial, then runs the main looper. */
    private fun deny() {
        // Fails if nothing has been requested yet, so each call has to follow a check that
        // actually asked the system.
        val req = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
            IntArray(req.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looks up the dialog shown after a denial by its tag and returns the button with the given id
     * inside its view.
     */
    private fun dialogButton(id: Int) =
        (activity.supportFragmentManager.findFragmentByTag("permission_dialog") as DialogFragment).requireView().findViewById<android.view.View>(id)

    @Test
    fun calendarGrantIsReportedAsAGrant() {
        Omega.clearTrackedEvents()
        // Granting in advance means check finds the permission already held, so no system request
        // or dialog is involved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR)
        CalendarPermission.get().check(activity, CalendarPermission.get().getDefault(), cb)
        assertEquals(listOf("granted"), heard)
        assertEquals(listOf("hh_permission_granted"), Omega.getTrackedEvents().map { it.eventId })
        // The tracked grant carries type 5 for this calendar check.
        assertEquals(5, Omega.getTrackedEvents()[0].allAttrs["type"])
    }

    @Test
    fun cameraDenialAsksAndNotOpenReportsTheDenial() {
        CameraPermission.get().check(activity, CameraPermission.get().getOnScanCode(), cb)
        // Runs the pending fragment transaction so that the explanation fragment can be found.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("permission_request_desc"))
        deny()
        // For the camera, the denial alone is not reported yet; it waits for the user's choice in
        // the dialog.
        assertEquals(emptyList<String>(), heard)
        // Cancelling the dialog is what reports the denial.
        dialogButton(R.id.cancel).performClick()
        assertEquals(listOf("denied"), heard)
    }

    @Test
    fun phoneStateDenialIsHeardBeforeTheSettingsDialogLeadsToSettings() {
        PhoneInfoPermission.get().check(activity, PhoneInfoPermission.get().getOnH5Take(), cb)
        deny()
        // Unlike the camera case, the phone-state denial is reported at once, before the dialog is
        // used.
        assertEquals(listOf("denied"), heard)
        // Confirming opens the app's system settings page.
        dialogButton(R.id.confirm).performClick()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun storageDenialOffersToAskAgain() {
        // Here confirming asks the system again, so the second denial is reported a second time.
        SdCardPermission.getInstance().check(activity, SdCardPermission.getInstance().getOnScanQrCode(), cb)
        deny()
        assertEquals(listOf("denied"), heard)
        dialogButton(R.id.confirm).performClick()
        deny()
        assertEquals(listOf("denied", "denied"), heard)
    }
}
