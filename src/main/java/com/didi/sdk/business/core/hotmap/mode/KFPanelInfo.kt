package com.didi.sdk.business.core.hotmap.mode

/** The hot-map recommend panel: its rows are items of the types below. */
class KFPanelInfo {

    /** One row of the panel; the holders read its payload as getData() or itemData(). */
    interface IMultiItemType {
        fun getItemType(): Int

        fun getData(): Any?

        fun itemData(): Any? = getData()
    }

    companion object {
        const val TYPE_BROADCAST = 1
        const val TYPE_RECOMMEND_TITLE = 2
        const val TYPE_RECOMMEND_CARD = 3
        const val TYPE_REWARD_RECOMMEND = 4
    }
}
