// Stand-in for the maker's cross-platform engine tracking item (outside code).
package com.didi.crossplatform.track.model

class EngineItem {
    var engine: String = ""
    var packageName: String = ""
    var bIsSuccess: Boolean = false
    var errorInfo: String = ""
    var time: Long = 0

    enum class CommonIndicator { ENGINE_START, ENGINE_END }
}
