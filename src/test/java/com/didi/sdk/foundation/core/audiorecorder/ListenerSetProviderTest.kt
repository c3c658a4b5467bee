/*
 * Checks the listener-set providers. Separate calls return distinct, empty, mutable sets, so
 * adding to one leaves another empty. A set refuses a null entry with NullPointerException.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ListenerSetProviderTest {

    @Test
    fun eachCallGivesAFreshEmptySet() {
        val first = ErrorListenerSetProvider() as MutableSet<AudioRecordErrorListener>
        val second = ErrorListenerSetProvider()
        assertNotSame(first, second)
        first.add(object : AudioRecordErrorListener {
            override fun onError(errCode: Int) {}
        })
        assertEquals(1, first.size)
        assertTrue(second.isEmpty())
        assertTrue(StateListenerSetProvider().isEmpty())
        assertTrue(DurationListenerSetProvider().isEmpty())
        assertTrue(MicPermissionCallbackSetProvider().isEmpty())
    }

    @Test(expected = NullPointerException::class)
    fun setRefusesNull() {
        // The cast widens the element type to nullable so that Kotlin lets null reach the set's
        // add.
        @Suppress("UNCHECKED_CAST")
        (ErrorListenerSetProvider() as MutableSet<AudioRecordErrorListener?>).add(null)
    }
}
