/*
 * Supplies camera permission descriptors for three scenes and handles the result of asking for
 * them. Each getter builds a new anonymous Permission that asks only for CAMERA with request code
 * 3; the three differ in their scene id and in whether they are checked when a page starts. On
 * grant, the code records a tracking event and then calls the caller's callback. On denial, it
 * records a tracking event and shows a request-description dialog whose two buttons either report
 * the denial or open settings.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.business.api.PermissionTracker
import com.didi.sdk.foundation.permission.PermissionConfig
import com.didi.sdk.foundation.permission.PermissionStrings
import com.didi.sdk.foundation.permission.R

class CameraPermission : AbsPermission(), PermissionServiceProvider.CameraPermission {

    companion object {

        /**
         * Created on the first get() call. Kotlin's default lazy is synchronized, so concurrent
         * first calls still share one instance.
         */
        private val instance by lazy { CameraPermission() }

        @JvmStatic
        fun get(): CameraPermission = instance

        /**
         * Scene ids returned by the descriptors' getScene, one per getter below.
         */
        const val SCENE_H5_TAKE_PIC = 0

        const val SCENE_FACE_VERITY = 1

        const val SCENE_SCAN_CODE = 2
    }

    /**
     * Each call returns a new object. The face-verification descriptor is the only one whose
     * checkOnPageStarted returns false.
     */
    override fun getOnFaceVerify(): Permission = object : Permission {
        override fun getScene(): Int = SCENE_FACE_VERITY

        override fun getString(): Array<String> = arrayOf(Manifest.permission.CAMERA)

        override fun isCompulsive(): Boolean = false

        override fun checkOnPageStarted(): Boolean = false

        override fun getRequestCode(): Int = 3

        override fun getCheckerClz(): Class<CameraPermission> = CameraPermission::class.java

        override fun getDesc(): String = "相机"
    }

    override fun getOnH5TakePic(): Permission = object : Permission {
        override fun getScene(): Int = SCENE_H5_TAKE_PIC

        override fun getString(): Array<String> = arrayOf(Manifest.permission.CAMERA)

        override fun isCompulsive(): Boolean = false

        override fun checkOnPageStarted(): Boolean = true

        override fun getRequestCode(): Int = 3

        override fun getCheckerClz(): Class<CameraPermission> = CameraPermission::class.java

        override fun getDesc(): String = "相机"
    }

    override fun getOnScanCode(): Permission = object : Permission {
        override fun getScene(): Int = SCENE_SCAN_CODE

        override fun getString(): Array<String> = arrayOf(Manifest.permission.CAMERA)

        override fun isCompulsive(): Boolean = false

        override fun checkOnPageStarted(): Boolean = true

        override fun getRequestCode(): Int = 3

        override fun getCheckerClz(): Class<CameraPermission> = CameraPermission::class.java

        override fun getDesc(): String = "相机"
    }


    override fun performShowPermissionRequestDesc(activity: FragmentActivity,
                                                  permission: Permission) {
        // The permission argument is not passed on. Only the configured dialog title image and
        // icon go to the inherited checkAndRequest.
        checkAndRequest(activity, PermissionConfig.getDialogTitleImage(), PermissionConfig.getDialogIcon())
    }

    override fun handlePermissionGranted(activity: FragmentActivity,
                                         callback: RequestCallback?,
                                         permission: Permission) {
        // The grant is tracked even when no callback is given.
        PermissionTracker.getInstance().trackGranted(SCENE_FACE_VERITY, permission)
        if (callback != null) {
            callback.onGranted(permission)
        }
    }

    override fun handlePermissionDenied(activity: FragmentActivity,
                                        callback: RequestCallback?,
                                        permission: Permission) {
        PermissionTracker.getInstance().trackRequestDesc(SCENE_FACE_VERITY, permission)
        // The "not open" action calls onDenied only if a callback exists. The "go open" action
        // passes the activity, permission and callback to openSettings.
        showRequestDesc(activity,
                PermissionConfig.getRequestCode(),
                PermissionConfig.getSettingsCode(),
                PermissionStrings.getString(R.string.not_open),
                { if (callback != null) callback.onDenied(permission) },
                PermissionStrings.getString(R.string.go_open),
                { openSettings(activity, permission, callback) })
    }
}
