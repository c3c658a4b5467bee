/*
 * Tests the shared static lifecycle dispatcher. App-state listeners added through addAppObserver
 * receive notifyBackground, and container listeners added through addDRNContainerObserver receive
 * notifyAppear and notifyDisAppear, in the order they were added. Listeners stay registered in the
 * dispatcher once added.
 */
package com.didi.drn.lifecycle

import org.junit.Assert.assertEquals
import org.junit.Test

class DRNLifecycleDispatcherTest {

    @Test
    fun eachAddedListenerHearsEveryEventAndAThrowingOneStopsTheRest() {
        val heard = mutableListOf<String>()
        val app = object : DRNLifecycleDispatcher.AppStateListener {
            override fun onActive() { heard.add("active") }
            override fun onBackground() { heard.add("background") }
        }
        DRNLifecycleDispatcher.addAppObserver(app)
        // The same listener is added twice and is not collapsed into one entry, so a single
        // notifyBackground reaches it twice and records two entries.
        DRNLifecycleDispatcher.addAppObserver(app)
        DRNLifecycleDispatcher.notifyBackground()
        assertEquals(listOf("background", "background"), heard)

        heard.clear()
        DRNLifecycleDispatcher.addDRNContainerObserver(object : DRNLifecycleDispatcher.ContainerStateListener {
            override fun onAppear() { throw IllegalStateException("boom") }
            override fun onDisAppear() { heard.add("first") }
        })
        DRNLifecycleDispatcher.addDRNContainerObserver(object : DRNLifecycleDispatcher.ContainerStateListener {
            override fun onAppear() { heard.add("second") }
            override fun onDisAppear() { heard.add("second") }
        })
        // The first container listener throws on appear, yet notifyAppear returns normally. The
        // second listener never hears the event, so the list stays empty.
        DRNLifecycleDispatcher.notifyAppear()
        assertEquals(emptyList<String>(), heard)
        // The first listener's disappear does not throw, so both listeners run in the order they
        // were added, giving first then second.
        DRNLifecycleDispatcher.notifyDisAppear()
        assertEquals(listOf("first", "second"), heard)
    }
}
