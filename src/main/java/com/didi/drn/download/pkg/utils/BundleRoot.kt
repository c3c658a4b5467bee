package com.didi.drn.download.pkg.utils

import android.content.Context

/**
 * The folder bundles are installed under, `<filesDir>/DRNBundles`.
 */
fun getBundleRootPath(context: Context): String = getDRNBundlesPath(context)

/**
 * One bundle version's own folder, `<root>/<name>/<version>`.
 */
fun getBundleDir(context: Context, name: String, version: String): String =
    "${getBundleRootPath(context)}/$name/$version"
