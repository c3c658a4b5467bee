/*
 * Decides whether broadcast-order result reporting is tracked, by fetching the toggle again on
 * every allowTrack call and returning its allow state.
 */
package com.didi.sdk.business.core.broadorder.view.card

import com.didi.sdk.business.api.ToggleService

/**
 *
 * @Description 播单结果上报策略
 */
object BroadOrderResultApollo {
    private const val TAG = "BroadOrderResultApollo"

    @JvmStatic
    fun allowTrack(): Boolean {
        val toggle = ToggleService.getInstance().getToggle("hhdriver_broadorder_result_notify_perf_track", false)
        return toggle.allow()
    }
}
