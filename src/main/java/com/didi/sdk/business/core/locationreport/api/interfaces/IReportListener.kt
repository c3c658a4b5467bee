package com.didi.sdk.business.core.locationreport.api.interfaces

/**
 * Define Interface of Reporting Listener
 */

interface IReportListener {

    /**
     * Takes no arguments, so a listener learns only that a report happened, not its outcome.
     */
    fun onReport()
}
