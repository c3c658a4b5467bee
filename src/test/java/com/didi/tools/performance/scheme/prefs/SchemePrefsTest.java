/*
 * Checks that the SchemePrefs singleton keeps the scheme's job id and upload flag, and that
 * setting an empty string removes the key instead of storing it.
 */
package com.didi.tools.performance.scheme.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SchemePrefsTest {

    @Test
    public void keepsTheSchemeValuesAndAnEmptyStringRemovesTheKey() {
        SchemePrefs prefs = SchemePrefs.getInstance(RuntimeEnvironment.getApplication());
        prefs.setString(SchemePrefs.KEY_JOB_ID, "42");
        prefs.setBoolean(SchemePrefs.KEY_ENABLE_UPLOAD, true);
        assertEquals("42", prefs.getString(SchemePrefs.KEY_JOB_ID, "0"));
        assertTrue(prefs.getBoolean(SchemePrefs.KEY_ENABLE_UPLOAD, false));
        prefs.setString(SchemePrefs.KEY_JOB_ID, "");
        // contains is false after the empty string, so the key is removed rather than set to an
        // empty value.
        assertFalse(prefs.contains(SchemePrefs.KEY_JOB_ID));
    }
}
