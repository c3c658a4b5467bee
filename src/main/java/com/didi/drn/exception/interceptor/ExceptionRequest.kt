package com.didi.drn.exception.interceptor

import com.didi.drn.container.ContainerHost
import org.json.JSONObject

/**
 * A JS exception on its way through the interceptors, with the container it came from (null when
 * unknown) and its extra data.
 */
class ExceptionRequest(
    val exception: Throwable,
    val container: ContainerHost?,
    val extra: JSONObject
)
