package com.didi.drn.util

/**
 * The name the DRN classes log under; the same logger as [Logger].
 */
typealias DrnLog = Logger
