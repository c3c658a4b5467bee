// Stand-in for the maker's cross-platform tracker engine params (outside code).
package com.didi.crossplatform.track.model

class TrackParams {
    var engineName: String = ""
    var engineVersion: String = ""
    var moduleName: String? = null
    var moduleVersion: String? = null
    var resource: String? = null
}
