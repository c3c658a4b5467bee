package com.didi.sdk.business.core.home.api.interfaces

import com.didi.sdk.business.core.home.api.listener.HomeContainerListener

/** The home container's title-bar listener, under the name the SFC pages use. */
typealias IHomeContainerListener = HomeContainerListener
