package com.didi.sdk.business.core.msg.api.context

/**
 * Tracking of the message centre; a host may hand in its own delegate.
 */
object MsgTracker {

    interface ITrackerDelegate {
        fun trackEvent(eventId: String, params: Map<String, Any?>?)
    }
}
