/*
 * Generic pool contract: acquire may yield null, and release reports a Boolean outcome.
 */
package com.didi.onehybrid.api.pool

interface Pool<T> {

    fun size(): Int

    fun acquire(): T?

    fun release(instance: T): Boolean

    fun destroy(size: Int)

}
