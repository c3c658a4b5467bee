/*
 * Queues popups in one process-wide instance and shows the next only after the current fragment is
 * destroyed, which a FragmentManager lifecycle callback detects. show inserts the popup by
 * priority and then calls showNext, which does nothing while a popup is up.
 */
package com.didi.sdk.business.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows popups one at a time: while one is up, the others wait, the highest priority first (equal
 * priorities in arrival order).
 */
class PopWindowManager private constructor() {

    private class Pop(val fm: FragmentManager, val fragment: Fragment, val priority: Int)

    private val waiting = mutableListOf<Pop>()
    private var showing: Fragment? = null

    fun show(fm: FragmentManager, fragment: Fragment, priority: Int) {
        // The new popup goes before the first lower priority. For example, waiting [5, 3] plus a
        // new 4 gives [5, 4, 3], and a new 3 goes after the existing 3.
        val index = waiting.indexOfFirst { it.priority < priority }
        waiting.add(if (index < 0) waiting.size else index, Pop(fm, fragment, priority))
        showNext()
    }

    private fun showNext() {
        if (showing != null || waiting.isEmpty()) return
        val pop = waiting.removeAt(0)
        showing = pop.fragment
        // Registered before the fragment is shown, so its destruction is not missed. The false
        // argument means fragments nested in child managers are not watched.
        pop.fm.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // Other fragments in the same manager are ignored; only this popup's destruction
                // frees the slot.
                if (f !== pop.fragment) return
                fm.unregisterFragmentLifecycleCallbacks(this)
                showing = null
                showNext()
            }
        }, false)
        val fragment = pop.fragment
        if (fragment is DialogFragment) fragment.show(pop.fm, TAG)
        else pop.fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    companion object {
        private const val TAG = "pop_window"
        private val instance = PopWindowManager()

        @JvmStatic
        fun getInstance(): PopWindowManager = instance
    }
}
