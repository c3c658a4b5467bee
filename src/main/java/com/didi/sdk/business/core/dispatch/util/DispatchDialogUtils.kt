/*
 * Parses a hook dialog description out of a DMC message with Gson, and shows dialogs only when the
 * given info has a non-empty title. A parsed DialogInfo can go straight to showCommonDialog, which
 * adds a default button if none is set and then hands it to DialogHelper. Envelope popups go
 * through PopWindowManager as an EnvelopeFragment.
 */
package com.didi.sdk.business.core.dispatch.util

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.DialogHelper
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.message.wrapper.DmcMessage
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.component.EnvelopeFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.PopWindowManager
import com.didi.sdk.util.collection.CollectionUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object DispatchDialogUtils {

    /**
     * 获取通知接口hook弹窗数据
     */
    fun getDmcHookInfo(dmcMsg: DmcMessage<DispatchDmcData.Data>): DialogServiceProvider.DialogInfo? {
        // Only JsonSyntaxException is caught, and it is logged. Empty content or a parse failure
        // gives null, and so does a parsed object without hookInfo.
        try {
            if (!TextUtils.isEmpty(dmcMsg.msgBody.content)) {
                return Gson().fromJson(dmcMsg.msgBody?.getContent(),
                    DispatchDmcData.ExceptionInfo::class.java).hookInfo
            }
        } catch (exp: JsonSyntaxException) {
            ApiLogger.getInstance().error("DispatchDialogUtils", "解析DMC HookInfo失败")
        }
        return null
    }


    /**
     * 显示通用弹窗
     */
    fun showCommonDialog(context: Context,
                         info: DialogServiceProvider.DialogInfo?) {
        // A null info shows nothing. Because let is inline, the return below exits
        // showCommonDialog itself.
        info?.let {
            if (TextUtils.isEmpty(info.title)) {
                return
            }

            // With no buttons, the passed info is changed in place to hold one highlighted button
            // labelled with hh_dispatch_know, so the caller's object keeps that button afterwards.
            if (CollectionUtils.isEmpty(info.button)) {
                val buttons = mutableListOf<DialogServiceProvider.DialogInfo.DialogButtonInfo>()

                val button = DialogServiceProvider.DialogInfo.DialogButtonInfo().apply {
                    text = context.getString(R.string.hh_dispatch_know)
                    is_highlight = true
                    type = 2
                }
                buttons.add(button)
                info.button = buttons
            }
            DialogHelper.getInstance().show(context, info)
        }
    }


    /**
     * 显示红包信套弹窗
     */
    fun showEnvelopeDialog(supportFragmentManager: FragmentManager,
                             context: Context,
                             info: DispatchDmcData.PopInfo?) {
        // A null info or an empty title is ignored without logging.
        if (info != null && !TextUtils.isEmpty(info.title)) {
            PopWindowManager.getInstance().show(supportFragmentManager,
                EnvelopeFragment(
                    context, info
                ), 0)
        }
    }
}
