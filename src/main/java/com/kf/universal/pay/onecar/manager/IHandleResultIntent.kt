/*
 * Contract for a handler that receives result intents of type T.
 */
package com.kf.universal.pay.onecar.manager

interface IHandleResultIntent<T> {
    /**
     * 处理返回结果intent
     */
    fun handleResultIntent(intent: T)
}
