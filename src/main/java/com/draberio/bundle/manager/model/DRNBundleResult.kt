package com.draberio.bundle.manager.model

/**
 * What a bundle request hands back to its caller: code 0 and the bundle's resolved meta, or a
 * non-zero code and why.
 */
class DRNBundleResult {
    var code: Int = 0
    var message: String = ""
    var meta: DrnBundleMeta? = null

    override fun toString() = "DRNBundleResult(code=$code, message=$message, bundle=${meta?.name}@${meta?.version})"
}
