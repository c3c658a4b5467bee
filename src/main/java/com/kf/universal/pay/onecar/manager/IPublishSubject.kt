/*
 * Lets an implementer be given the PublishSubject carrying intents of type T.
 */
package com.kf.universal.pay.onecar.manager

import io.reactivex.subjects.PublishSubject

interface IPublishSubject<T : IManagerIntent> {

    /**
     * 设置RX事件分发
     */
    fun setPublishSubject(subject: PublishSubject<T>)
}
