package com.didi.sdk.business.core.home.model.event

/** Posted on the default EventBus to refresh a part of the home page; type 2 is the listen-order guide. */
class HomeRefreshEvent(val type: Int)
