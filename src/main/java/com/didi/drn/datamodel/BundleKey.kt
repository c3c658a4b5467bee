package com.didi.drn.datamodel

/**
 * Names one bundle version.
 */
data class BundleKey(val name: String, val version: String)
