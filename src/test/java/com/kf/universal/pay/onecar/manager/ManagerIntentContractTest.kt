/*
 * Checks that the pay manager intent contracts fit together. A manager implementing
 * IPublishSubject and the three handler interfaces subscribes to the subject it is given and
 * routes each PayIntent to its handler. PublishSubject delivers only to current subscribers, so
 * setPublishSubject must run before anything is published. handled records the order of the calls.
 */
package com.kf.universal.pay.onecar.manager

import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test

class ManagerIntentContractTest {

    sealed class PayIntent : IManagerIntent {
        object Show : PayIntent()
        object Bill : PayIntent()
        object Result : PayIntent()
    }

    /** A pay manager as the contracts describe it: intents arrive through the subject it is given. */
    class Manager : IPublishSubject<PayIntent>, IHandleViewIntent<PayIntent>,
        IHandleBillIntent<PayIntent>, IHandleResultIntent<PayIntent> {
        val handled = mutableListOf<String>()

        override fun setPublishSubject(subject: PublishSubject<PayIntent>) {
            subject.subscribe {
                // Each intent is a Kotlin object, so exactly one branch matches each value.
                when (it) {
                    PayIntent.Show -> handleViewIntent(it)
                    PayIntent.Bill -> handleBillIntent(it)
                    PayIntent.Result -> handleResultIntent(it)
                }
            }
        }

        override fun handleViewIntent(intent: PayIntent) { handled.add("view") }
        override fun handleBillIntent(intent: PayIntent) { handled.add("bill") }
        override fun handleResultIntent(intent: PayIntent) { handled.add("result") }
    }

    @Test
    fun intentsPublishedOnTheSubjectReachTheirHandlers() {
        val subject = PublishSubject.create<PayIntent>()
        val manager = Manager().apply { setPublishSubject(subject) }
        subject.onNext(PayIntent.Bill)
        subject.onNext(PayIntent.Show)
        subject.onNext(PayIntent.Result)
        // Delivery happens on the publishing thread before onNext returns, so handled lists all
        // three in publish order.
        assertEquals(listOf("bill", "view", "result"), manager.handled)
    }
}
