package com.didi.drn.util.interceptor

/**
 * The value a chain hands back.
 */
class Response<R>(val value: R) {
    override fun toString(): String = "Response(value=$value)"
}
