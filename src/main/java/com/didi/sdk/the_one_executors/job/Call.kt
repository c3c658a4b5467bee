/*
 * Wraps a result-returning unit of work, given as either a Kotlin function or a Callable, so code
 * in this module runs both forms through realCall.
 */
package com.didi.sdk.the_one_executors.job

import com.didi.sdk.the_one_executors.util.LogUtil
import java.util.concurrent.Callable
import kotlin.jvm.functions.Function0

class Call<T> {

    /**
     * Each constructor sets exactly one of job and task, leaving the other null.
     */
    private var job: Function0<T>? = null
    private var task: Callable<T>? = null

    constructor(job: Function0<T>) {
        this.job = job
    }

    constructor(job: Callable<T>) {
        this.task = job
    }

    // Runs whichever of job or task was set; logs and returns null otherwise.
    @Throws(Exception::class)
    internal fun realCall(): T? {
        val data: T?
        if (task == null && job != null) {
            data = job!!.invoke()
        } else if (task != null && job == null) {
            data = task!!.call()
        } else {
            data = null
            LogUtil.error("you must set job or task on Call.")
        }
        return data
    }

}
