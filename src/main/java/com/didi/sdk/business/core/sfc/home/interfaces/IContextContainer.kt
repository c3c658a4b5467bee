/*
 * Declares observer add and remove calls plus a nullable owner of type T.
 */
package com.didi.sdk.business.core.sfc.home.interfaces

/**
 * Describe:收容器接口
 */
interface IContextContainer<T> {

    fun addObserver(observer: IContainerObserver)

    fun removeObserver(observer: IContainerObserver)

    val ownerContainer : T?

}
