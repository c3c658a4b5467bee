package com.didi.drn.download.pkg.utils

/**
 * Where the path starts: the first '/' after "scheme://host[:port]", or the end of the string.
 */
private fun String.pathStart(): Int = indexOf('/', indexOf("://") + 3).let { if (it < 0) length else it }

/**
 * "scheme://host[:port]/", the base a Retrofit service is built on.
 */
fun String.getBaseUrl(): String = substring(0, pathStart()) + "/"

/**
 * The rest of the URL after the base: path and query, without the leading '/'.
 */
fun String.getUrlPath(): String = substring(pathStart()).removePrefix("/")
