package com.didi.sdk.business.api.push.model

import com.didi.sdk.business.api.message.wrapper.DmcMessage

/**
 * The DMC push wrapper under the name the push receivers use.
 */
typealias DmcMsg<T> = DmcMessage<T>
