/*
 * Holds the log tag string shared by the bundle download package.
 */
package com.didi.drn.download.pkg

internal const val TAG = "DRN-Bundle-Download"
