/*
 * Callback that receives the RpcPoi item to remove, which may be null.
 */
package com.sdk.address.address.bottom

import com.sdk.poibase.model.RpcPoi

interface IRemoveItemCallback {
    fun removeItem(info: RpcPoi?)
}
