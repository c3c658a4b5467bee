package com.didi.drn.util.interceptor

/**
 * One link of a chain: R is the response value type, T the request value type.
 */
interface Interceptor<R, T> {
    fun intercept(chain: Chain<R, T>): Response<R>

    interface Chain<R, T> {
        fun proceed(request: Request<T>): Response<R>

        fun request(): Request<T>
    }
}
