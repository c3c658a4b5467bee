/*
 * Answers the fixed defaults of the permission dialogs. The texts come from PermissionStrings on
 * every call, so they follow the current resources.
 */
package com.didi.sdk.foundation.permission

import androidx.annotation.DrawableRes
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.model.CameraPermission

/**
 * The permission dialogs' defaults: their texts, images (0: none) and request codes.
 */
object PermissionConfig {

    @JvmStatic
    @DrawableRes
    fun getDialogTitleImage(): Int = 0

    @JvmStatic
    @DrawableRes
    fun getDialogIcon(): Int = 0

    @JvmStatic
    fun getDefaultCallback(): PermissionServiceProvider.RequestCallback? = null

    /**
     * Each call asks CameraPermission for the permission instead of keeping a copy.
     */
    @JvmStatic
    fun getDefaultPermission(): PermissionServiceProvider.Permission = CameraPermission.get().getOnH5TakePic()

    @JvmStatic
    fun getRequestCode(): Int = 1001

    @JvmStatic
    fun getSettingsCode(): Int = 1002

    /** The explanation shown while the system asks. */
    @JvmStatic
    fun getRequestTitle(): String = PermissionStrings.getString(R.string.permission_request_title)

    /**
     * Paired with getRequestTitle in the explanation that AbsPermission.checkAndRequest shows.
     */
    @JvmStatic
    fun getRequestDescription(): String = PermissionStrings.getString(R.string.permission_request_description)

    /** The dialog shown after a denial. */
    @JvmStatic
    fun getTitle(): String = PermissionStrings.getString(R.string.permission_denied_title)

    /**
     * Paired with getTitle in the dialog that the button-taking AbsPermission.showRequestDesc
     * shows.
     */
    @JvmStatic
    fun getDescription(): String = PermissionStrings.getString(R.string.permission_denied_description)
}
