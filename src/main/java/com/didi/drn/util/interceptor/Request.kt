package com.didi.drn.util.interceptor

/**
 * Carries the value a chain works on.
 */
open class Request<T>(val value: T)
