/*
 * Contract for creating a message card holder for a given view type.
 */
package com.didi.sdk.business.core.msg.api.context

import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg

// 卡片对象工厂
interface CardFactory{
    /**
     * The result is nullable, so callers must handle a view type that yields no holder.
     */
    fun createCard(parent: ViewGroup, viewType: Int, callBack: ViewHolderCallBack): Holder?

    interface ViewHolderCallBack {
        fun updateMsgCount(msgCount : UnReadMsgCountChangedMsg)
    }
}
