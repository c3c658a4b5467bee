/*
 * Wraps a result-less unit of work, given as either a Kotlin function or a Runnable, so code in
 * this module runs both forms through realRun.
 */
package com.didi.sdk.the_one_executors.job

import com.didi.sdk.the_one_executors.util.LogUtil
import kotlin.jvm.functions.Function0

class Job {

    /**
     * Each constructor sets only one of these.
     */
    private var job: Function0<Unit>? = null
    private var task: Runnable? = null

    constructor(job: Function0<Unit>) {
        this.job = job
    }

    constructor(job: Runnable) {
        this.task = job
    }

    // Runs whichever of job or task was set; logs an error otherwise.
    internal fun realRun() {
        if (task == null && job != null) {
            job!!.invoke()
        } else if (task != null && job == null) {
            task!!.run()
        } else {
            LogUtil.error("you must set job or task.")
        }
    }
}
