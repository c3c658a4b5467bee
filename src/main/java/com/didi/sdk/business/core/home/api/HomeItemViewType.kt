/*
 * Holds the contract for home work page items: each ItemData pairs a payload with an integer view
 * type, and the allowed types are the constants of the ItemViewType annotation, which is kept at
 * runtime.
 */
package com.didi.sdk.business.core.home.api

/**
 * Description Work页所有可能展示的数据item描述类
 */
class HomeItemViewType {

    interface ItemData {
        val data: Any?
        @get:ItemViewType
        val type: Int
    }

    /**
     * [ItemData.getType] 返回的 viewType，因为不同业务数据可以绑定进来，所以首先确保新增数据展示类型与已有的不同
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {
        /**
         * The values are unique but neither contiguous nor declared in order, so a new type must
         * use a number not taken here, such as 1 or 13.
         */
        companion object {
            const val TYPE_REWARD_CARD = 0

            /**
             * 专项奖励卡片
             */
            const val TYPE_REWARD_BANNER_CARD = 11
            const val TYPE_MESSAGE_CARD_WEAK = 5
            const val TYPE_MSG_CARD_NORMAL = 7
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 10

            // 顶部的金刚位入口
            const val JIN_GANG_WEI = 3
            const val TYPE_HOME_CARD = 6 // 首页卡片
            const val TYPE_LOC = 12 // 首页定位
            const val TYPE_MSG_CARD_WITH_PICTURE = 8 // 带图片的卡片

            /**
             * 我的奖励的 listView 的 回首页的 header
             */
            const val TYPE_REWARD_LIST_HEADER = 9
            /**
             * 我的奖励的 listView 的 Title  ***** 本期"我的专项奖励":
             */
            const val TYPE_REWARD_LIST_GROUP_TITLE = 14


            const val TYPE_HEADER = 16

            const val TYPE_MSG_CARD_SERVE_NOTICE = 20

            const val TYPE_PLATFORM_RULES = 21
        }
    }
}
