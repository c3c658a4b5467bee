package com.didi.drn.datamodel

import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.container.ContainerHost
import com.didi.drn.core.DRNInstanceConfig
import com.facebook.react.ReactHost

/**
 * One engine request: its config, the page it is for and the host it got. Compared by identity
 * (it keys the instance cache).
 */
class DRNInstanceInfo(
    val config: DRNInstanceConfig,
    val originConfig: DRNInstanceConfig?,
    var state: DRNInstanceState,
    val containerHost: ContainerHost?,
    var reactHost: ReactHost?,
    val delegate: DRNBusinessDelegate?
)
