// Stand-in for the maker's cross-platform engine tracker (outside code): keeps what it is asked to
// report in [tracked] instead of sending it.
package com.didi.crossplatform.track

import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackConfig
import com.didi.crossplatform.track.model.TrackParams

class PTracker private constructor(val config: TrackConfig?, val params: TrackParams?) {
    constructor(config: TrackConfig) : this(config, null)
    constructor(params: TrackParams) : this(null, params)

    fun track(indicator: EngineItem.CommonIndicator, extra: Map<String, Any>) {
        tracked.add(listOf(indicator, extra))
    }

    fun track(indicator: EngineItem.CommonIndicator, success: Boolean, errorMsg: String, errorCode: Int, extra: Map<String, Any>) {
        tracked.add(listOf(indicator, success, errorMsg, errorCode, extra))
    }

    companion object {
        @JvmField
        val tracked: MutableList<List<Any>> = java.util.Collections.synchronizedList(mutableListOf())
    }
}
