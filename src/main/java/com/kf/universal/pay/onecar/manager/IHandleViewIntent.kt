/*
 * Contract for a handler that receives page intents of type T.
 */
package com.kf.universal.pay.onecar.manager

interface IHandleViewIntent<T> {

    /**
     * 处理页面intent
     */
    fun handleViewIntent(intent: T)
}
