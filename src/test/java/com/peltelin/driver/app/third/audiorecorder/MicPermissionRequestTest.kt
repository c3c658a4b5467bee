/*
 * Drives the microphone permission request end to end. The permission is denied at the app level,
 * each simulated system answer is fed back through the activity, and the callback records what it
 * hears. Running the request once per answer shows that each request reaches the callback once, in
 * the order asked.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderManager
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MicPermissionRequestTest {

    /** The recorder App.onCreate set up asks Android on the page it is given and passes the answer on. */
    @Test
    fun theSystemIsAskedForTheMicrophoneAndItsAnswerComesBack() {
        // Starting from denied makes the recorder go to the system prompt, which the loop then
        // answers by hand.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val seen = mutableListOf<String>()
        val callback = object : MicPermissionCheckCallback {
            override fun onPermissionGranted() { seen += "granted" }
            override fun onPermissionDenied() { seen += "denied" }
        }
        // The first pass answers granted and the second denied, which is why the expected list at
        // the end is granted, then denied.
        for (answer in intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)) {
            AudioRecorderManager.getInstance().requestMicPermission(page, callback)
            val asked = shadowOf(page).lastRequestedPermission
            assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions)
            // Passing back the request code the recorder used routes the answer to that request's
            // callback.
            page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(answer))
        }
        assertEquals(listOf("granted", "denied"), seen)
    }
}
