/*
 * Describes a READ_PHONE_STATE request and reacts to its outcome through one shared instance.
 * getOnH5Take builds the request descriptor, whose checker class points back to this class. The
 * grant and deny handlers first report the result to PermissionTracker. On grant it closes the
 * request dialog and notifies the callback; on deny it notifies the callback and offers a dialog
 * leading to settings. performShowPermissionRequestDesc shows the usage explanation for a request.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionTracker
import com.didi.sdk.foundation.permission.PermissionStrings
import com.didi.sdk.foundation.permission.R

class PhoneInfoPermission:AbsPermission(), PermissionServiceProvider.PhoneInfoPermission{

    companion object{
        const val H5_TAKE = 0
        /**
         * Created on the first get() call; Kotlin's default lazy mode is synchronized, so
         * concurrent first calls receive the same instance.
         */
        private val instance by lazy { PhoneInfoPermission() }

        @JvmStatic
        fun get(): PhoneInfoPermission = instance
    }

    override fun getOnH5Take(): PermissionServiceProvider.Permission {
        // A new descriptor object is built on every call, so its request code H5_TAKE is what the
        // deny and description handlers test.
        return object : PermissionServiceProvider.Permission {
            override fun getRequestCode(): Int = H5_TAKE

            override fun getString(): Array<String> = arrayOf("android.permission.READ_PHONE_STATE")

            override fun getDesc(): String = "读取设备信息"

            override fun getScene(): Int = 6

            override fun getCheckerClz(): Class<PhoneInfoPermission> = PhoneInfoPermission::class.java

            // 是否需要强制弹框
            override fun isCompulsive(): Boolean = false

            override fun checkOnPageStarted(): Boolean = false
        }
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        PermissionTracker.getInstance().reportGranted(3, permission)
        // The request dialog is closed before the callback runs, so the callback's own UI does not
        // sit under it.
        closeRequestDialog(activity)
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        PermissionTracker.getInstance().reportDenied(3, permission)
        // The callback hears of the denial before the settings dialog appears, whatever the user
        // then chooses.
        callback?.onDenied(permission)
        val title: String
        val content: String
        if (permission.getRequestCode() == H5_TAKE) {
            title = PermissionStrings.getString(R.string.driver_sdk_permission_description_background_denied_state_phone_title)
            content = PermissionStrings.getString(R.string.driver_sdk_permission_description_background_denied_state_phone_default)
        } else {
            title = PermissionStrings.getString(R.string.driver_sdk_permission_description_background_denied_state_phone_title)
            content = PermissionStrings.getString(R.string.driver_sdk_permission_description_background_denied_state_phone_default)
        }

        showRequestDialog(
            activity = activity,
            title = title,
            content = content,
            cancelText = PermissionStrings.getString(R.string.not_open),
            goText = PermissionStrings.getString(R.string.go_open),
            goCallback = {
                openSettingsAndRetry(activity, permission, callback)
            }
        )
    }

    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        if (permission.getRequestCode() == H5_TAKE) {
            showRequestDesc(
                activity = activity,
                title = "设备权限使用说明",
                description = "用于检测您的设备是否被盗，保障人车一致和账号安全"
            )
        } else {
            showRequestDesc(
                activity = activity,
                title = "设备权限使用说明",
                description = "用于检测您的设备是否被盗，保障人车一致和账号安全"
            )
        }
    }
}
