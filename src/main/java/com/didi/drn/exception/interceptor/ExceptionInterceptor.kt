/*
 * Fixes the generic interceptor to exception requests answered with a Boolean result.
 */
package com.didi.drn.exception.interceptor

import com.didi.drn.util.interceptor.Interceptor

interface ExceptionInterceptor : Interceptor<Boolean, ExceptionRequest>
