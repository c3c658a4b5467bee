/*
 * Reads remote toggles: one decides whether bundle manager init may run, and is allowed by
 * default, while another supplies two interval parameters that are multiplied by 1000.
 */
package com.draberio.bundle.manager.bootstrap

import com.didichuxing.apollo.sdk.Apollo

internal const val APOLLO_DRN_MANAGER_INIT = "drn_bundle_manager_init"

internal const val APOLLO_DRN_INIT = "switch_drn_init"

fun isAllowBundleManagerInit(): Boolean {
    return Apollo.getToggle(APOLLO_DRN_MANAGER_INIT, true).allow()
}

fun getForeBackInterval() : Long {
    val toggle = Apollo.getToggle(APOLLO_DRN_INIT)
    // The default of 60 yields 60000, and the product is computed before conversion to Long.
    return (toggle.experiment.getParam("update_polling_min_interval", 60) * 1000).toLong()
}

fun getPollingInterval() : Long {
    val toggle = Apollo.getToggle(APOLLO_DRN_INIT)
    return (toggle.experiment.getParam("update_polling_interval", 120) * 1000).toLong()
}
