// Stand-in for the maker's cross-platform tracker page config (outside code).
package com.didi.crossplatform.track.model

class TrackConfig {
    var bizId: String = ""
    var packageName: String = ""
    var unique: String = ""
    var engine: String = ""
    var platform: String = ""
    var pageUrl: String = ""
    var moduleName: String = ""
    var moduleVersion: String = ""
}
