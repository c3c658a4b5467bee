/*
 * Provides one shared handler for the calendar write permission, built on AbsPermission. Its hooks
 * report each grant or denial to PermissionTracker with the same code, 5, and pass the result on
 * to a callback when one is given. On denial it first shows a two-button dialog before anything
 * else happens. CalendarPermissionInfo describes the default request that getDefault hands out.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionTracker
import com.didi.sdk.foundation.permission.PermissionConfig
import com.didi.sdk.foundation.permission.PermissionStrings
import com.didi.sdk.foundation.permission.R

class CalendarPermission : AbsPermission(), PermissionServiceProvider.CalendarPermission {

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to get() still build
         * only one instance.
         */
        private val instance: CalendarPermission by lazy {
            CalendarPermission()
        }

        const val SCENE_DEFAULT = 0


        @JvmStatic
        fun get(): CalendarPermission {
            return instance
        }

    }


    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        PermissionTracker.getInstance().reportGranted(5, permission)
        if (callback != null) {
            callback.onGranted(permission)
        }
    }

    /**
     * The callback is not told about the denial right away; the user's choice in the dialog
     * decides whether onDenied or goOpen runs.
     */
    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        PermissionTracker.getInstance().reportDenied(5, permission)
        // Ask the user to enable the permission: "not open" reports the denial, "go open" continues
        showRequestDesc(activity,
                PermissionConfig.getDialogTitleImage(),
                PermissionConfig.getDialogIcon(),
                PermissionStrings.getString(R.string.not_open), {
            if (callback != null) {
                callback.onDenied(permission)
            }
        },
                PermissionStrings.getString(R.string.go_open), {
            goOpen(activity, permission, callback)
        })
    }

    /**
     * The permission argument is unused; checkAndRequest receives only the configured dialog
     * images.
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        checkAndRequest(activity, PermissionConfig.getDialogTitleImage(), PermissionConfig.getDialogIcon())

    }

    override fun getDefault(): PermissionServiceProvider.Permission {
        // Each call builds a new CalendarPermissionInfo, so callers do not share one descriptor
        // object.
        return CalendarPermissionInfo()
    }

    class CalendarPermissionInfo : PermissionServiceProvider.Permission {

        override fun getString(): Array<String> {
            return arrayOf("android.permission.WRITE_CALENDAR")
        }

        override fun getDesc() = PermissionStrings.getString(R.string.hh_calendar_permission_name)

        override fun getRequestCode() = SCENE_DEFAULT

        /**
         * Points back to CalendarPermission as the checker class for this permission.
         */
        override fun getCheckerClz(): Class<CalendarPermission> = CalendarPermission::class.java

        override fun isCompulsive() = true

        override fun getScene() = 7

        override fun checkOnPageStarted(): Boolean = false

    }

}
