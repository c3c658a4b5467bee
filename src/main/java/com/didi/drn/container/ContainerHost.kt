package com.didi.drn.container

import com.didi.drn.datamodel.DRNInstanceState

/**
 * A page that hosts a DRN container; an exception request names the one it came from, and the
 * engine reports its timing and state to it.
 */
interface ContainerHost {
    fun onPerformanceItem(item: String, time: Long): Map<String, Long>

    fun onEngineState(state: DRNInstanceState)
}
