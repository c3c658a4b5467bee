package com.didi.drn.core

import com.facebook.react.bridge.WritableMap

/**
 * A headless JS task: its registered key, its arguments (empty when null) and the asset path of the
 * bundle that defines it.
 */
class DRNHeadlessJsTaskConfig(
    val taskKey: String,
    val data: WritableMap?,
    val bundlePath: String
)
