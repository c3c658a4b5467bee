package com.kf.universal.pay.onecar.manager

/**
 * 意图的标记接口，通过 RxJava 的 subject 分发，见[IPublishSubject]
 */
interface IManagerIntent
