package com.didi.sdk.business.core.sfc.home.interfaces

/**
 * IContextContainer 的观察者
 */
interface IContainerObserver
