package com.didi.sdk.business.core.msg.api.context

/**
 * What the host business lends the message centre; MsgCenterConfig only carries it.
 */
interface IBusinessFunction
