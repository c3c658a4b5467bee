/*
 * Checks that Job runs its wrapped Runnable and that Call returns its wrapped Callable's value,
 * through both the interface and the lambda forms.
 */
package com.didi.sdk.the_one_executors.job

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable

@RunWith(RobolectricTestRunner::class)
class JobTest {

    @Test
    fun jobAndCallRunWhatTheyWrap() {
        var runs = 0
        // Adding 1 and then 10 gives 11 only if each wrapped block ran exactly once.
        Job(Runnable { runs++ }).realRun()
        Job { runs += 10 }.realRun()
        assertEquals(11, runs)
        assertEquals(42, Call(Callable { 42 }).realCall())
        assertEquals("v", Call<String> { "v" }.realCall())
    }

    @Test
    fun callWhoseTaskReturnsNullGivesNull() {
        // A null result from the task passes through as null.
        assertNull(Call(Callable<String?> { null }).realCall())
    }
}
