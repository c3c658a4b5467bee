package com.didi.sdk.business.core.statedetection.data

import com.didi.sdk.foundation.net.BaseNetResponse

/** The heat-map recommendation reply of the state detection. */
class StateDetectHotMapRecommendResponse : BaseNetResponse()

/** The order-selector list reply of the state detection. */
class StateDetectSelectorOrderListResponse : BaseNetResponse()

/** The "no network" row: its title and its text. */
class StateDetectNoNet(val title: String?, val content: String?)
