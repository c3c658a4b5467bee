package com.sdk.address.address.confirm.destination.card

import com.sdk.poibase.model.RpcPoi

/**
 * A recommended place in a list, and whether the user has picked it.
 */
class PoiAddress(var poi: RpcPoi? = null, var isSelected: Boolean = false)
