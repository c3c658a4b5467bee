package com.peltelin.driver.order_serving.tripend.component.evaluate

/**
 * Told when the feedback detail form has been submitted.
 */
interface SubCommitListener {
    fun onSubmitCommit()
}
