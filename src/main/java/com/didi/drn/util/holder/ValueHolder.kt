package com.didi.drn.util.holder

import com.didi.drn.util.interceptor.Request

/**
 * Holds one value as the request of a chain.
 */
class ValueHolder<T>(value: T) : Request<T>(value)
