/*
 * Defines the storage-write permission used when an H5 page takes a picture and when a QR code is
 * scanned, plus how the request, grant and deny steps of AbsPermission behave for it. One lazily
 * created instance is shared through getInstance. Both descriptors ask only for
 * WRITE_EXTERNAL_STORAGE, report this class as their checker, and differ in compulsiveness and
 * request code. A grant or denial is tracked and passed to the caller's callback; a denial then
 * shows a dialog that can start the request again.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionTracker
import com.didi.sdk.foundation.permission.PermissionConfig
import com.didi.sdk.foundation.permission.PermissionStrings
import com.didi.sdk.foundation.permission.R

class SdCardPermission : AbsPermission(), PermissionServiceProvider.SdCardPermission {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * share one object.
         */
        private val _instance: SdCardPermission by lazy {
            SdCardPermission()
        }

        @JvmStatic
        fun getInstance(): SdCardPermission {
            return _instance
        }

        /**
         * Used as the request code that tells the two descriptors apart; SCENE_SAVE_IMAGE belongs
         * to the H5 picture flow.
         */
        const val SCENE_SAVE_IMAGE = 0

        /**
         * 打开二维码时使用
         */
        const val SCENE_SCAN_QR_CODE = 1
    }

    /**
     * Builds a new descriptor object on every call, so two results never share identity.
     */
    override fun getOnH5TakePic(): PermissionServiceProvider.Permission {
        return object : PermissionServiceProvider.Permission {
            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            override fun getScene() = 5

            override fun isCompulsive() = false

            override fun getDesc() = "\u5b58\u50a8"

            override fun getRequestCode() = SCENE_SAVE_IMAGE

            override fun getCheckerClz() = SdCardPermission::class.java

            override fun checkOnPageStarted() = false
        }
    }

    /**
     * Same scene, description and checker as the H5 descriptor, but compulsive and with the QR
     * request code.
     */
    override fun getOnScanQrCode(): PermissionServiceProvider.Permission {
        return object : PermissionServiceProvider.Permission {
            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            override fun getScene() = 5

            override fun isCompulsive() = true

            override fun getDesc() = "\u5b58\u50a8"

            override fun getRequestCode() = SCENE_SCAN_QR_CODE

            override fun getCheckerClz() = SdCardPermission::class.java

            override fun checkOnPageStarted() = false
        }
    }

    /**
     * The permission argument is ignored, so both descriptors get the same title and description.
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        showPermissionTips(activity, PermissionConfig.getRequestTitle(), PermissionConfig.getRequestDescription())
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        PermissionTracker.getInstance().trackGranted(4, permission)
        callback?.onGranted(permission)
    }

    /**
     * onDenied runs before the dialog appears, so the caller learns of the denial even if the user
     * retries.
     */
    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        PermissionTracker.getInstance().trackDenied(4, permission)
        callback?.onDenied(permission)
        // A positive click reissues the request with the same callback, so that callback can be
        // told of the result again.
        showPermissionRequestDesc(activity,
            PermissionConfig.getTitle(),
            PermissionConfig.getDescription(),
            PermissionStrings.text(R.string.not_open),
            positiveText = PermissionStrings.text(R.string.go_open),
            onPositiveClick = {
                requestPermission(activity, permission, callback)
            })
    }
}
