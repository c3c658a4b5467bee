package com.didi.drn.download.pkg.model

/**
 * A bundle shipped in the app's assets: url is the asset path of its zip.
 */
class AssetBundleModel(var name: String, var version: String, var url: String)
