/*
 * Extends Callable without adding members, so any implementer is a Callable.
 */
package com.didi.sdk.the_one_executors.job

import java.util.concurrent.Callable

interface TheOneCallable<T> : Callable<T> {



}
