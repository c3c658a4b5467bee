/*
 * Checks that the microphone window title is read from the app's string resources rather than
 * fixed in code, by comparing it with the resource string itself.
 */
package com.didi.sdk.foundation.permission;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KFPermissionConstantsTest {

    @Test
    public void tipTextsComeFromTheResources() {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.kf_mic_permission_tips_window_title),
                KFPermissionConstants.getMicWindowTitle());
    }
}
