package com.didi.drn.datamodel

/**
 * Engine states reported to a container.
 */
enum class DRNInstanceState {
    UNKNOWN,
    PRELOAD,
    READY,
    ERROR
}
