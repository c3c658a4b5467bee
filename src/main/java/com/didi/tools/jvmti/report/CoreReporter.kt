/*
 * Sends report maps as events through Omega.trackEvent, under either a caller-given key or one
 * fixed key, and shares constant map keys and values.
 */
package com.didi.tools.jvmti.report

import com.didichuxing.omega.sdk.Omega

object CoreReporter : Reporter {

    private const val REPORT_KEY = "tech_jvmti_apm"

    const val JVMTI_STATE = "jvmti_state"

    const val ENABLE = "enable"
    const val DISABLE = "disable"
    const val ERROR = "error"
    const val INFO = "info"

    // =========== ability coverage
    const val ABILITY_COVERAGE_STATE = "ability_coverage_state"
    const val ABILITY_COVERAGE_VERSION = "ability_coverage_version"
    const val ABILITY_COVERAGE_CLASS_INFO = "ability_coverage_class_info"
    const val ABILITY_COVERAGE_COMPRESS_SIZE = "ability_coverage_compress_size"

    override fun report(key: String, info: Map<String, Any>) {
        Omega.trackEvent(key, info)
    }

    /**
     * Delegates to the two-argument report with tech_jvmti_apm, so every event sent here carries
     * that same event key.
     */
    fun report(value: Map<String, Any>) {
        report(REPORT_KEY, value)
    }
}
