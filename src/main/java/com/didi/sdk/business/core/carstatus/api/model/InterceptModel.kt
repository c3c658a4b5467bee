package com.didi.sdk.business.core.carstatus.api.model

import java.io.Serializable

/**
 * 服务端下发的拦截信息（如申请到达被拦截时）。
 */
class InterceptModel : Serializable
