package com.draberio.bundle.manager.model

/**
 * What a bundle request hands back to its caller.
 */
class DRNBundleResult
