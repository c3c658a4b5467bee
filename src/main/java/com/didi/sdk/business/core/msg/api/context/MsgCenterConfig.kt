/*
 * Holds the message center's business functions, data source, card factory and tracker as
 * read-only properties. The Builder's setters each store one dependency and return the builder for
 * chaining. Its build method passes these values to the constructor, with null for any that were
 * never set.
 */
package com.didi.sdk.business.core.msg.api.context

class MsgCenterConfig constructor(
        val businessFunction : IBusinessFunction?,
        val msgData : MsgData?,
        val cardFactory: CardFactory?,
        val tracker: MsgTracker.ITrackerDelegate?) {

    companion object {
        /**
         * Applies the block to a fresh Builder and builds it. For example, build {
         * setMsgData(data) } yields a config where only msgData is non-null.
         */
        inline fun build(block : Builder.() -> Unit) = Builder().apply(block).build()
    }


    class Builder {
        private var mCardFactory: CardFactory? = null
        private var mBusinessFunction : IBusinessFunction? = null
        private var mMsgData : MsgData? = null
        private var mTracker: MsgTracker.ITrackerDelegate? = null

        fun setBusinessFunction(businessFunction : IBusinessFunction) : Builder {
            mBusinessFunction = businessFunction
            return this
        }


        fun setMsgData(msgData: MsgData) : Builder {
            mMsgData = msgData
            return this
        }

        fun setCardFactory(cardFactory: CardFactory) : Builder{
            mCardFactory = cardFactory
            return this
        }

        fun setTracker(tracker: MsgTracker.ITrackerDelegate) : Builder {
            mTracker = tracker
            return this
        }


        fun build() : MsgCenterConfig {
            return MsgCenterConfig(mBusinessFunction, mMsgData, mCardFactory, mTracker)
        }



    }



}
