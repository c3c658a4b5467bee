/*
 * Runs the permission flow on a FragmentActivity. check reads the current state; when the
 * permission is not granted, it shows the model's explanation and asks the system through launch.
 * The answer closes the explanation and goes to the model's grant or denial handler. The settings
 * helpers open the app's details page and decide again when the user comes back. All dialogs go
 * through show, which keys them by fragment tag so that closeRequestDialog can find the
 * explanation.
 */
package com.didi.sdk.foundation.permission.model

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didi.map.lib.dialog.PermissionDialog
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.PermissionConfig
import java.util.concurrent.atomic.AtomicInteger

/**
 * A permission checker: the host calls [check]; each model says what a grant and a denial lead
 * to and what is explained before the system asks.
 */
abstract class AbsPermission {

    abstract fun handlePermissionGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission)

    abstract fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission)

    abstract fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission)

    /**
     * Granted goes straight to the grant; otherwise the explanation shows while the system asks.
     */
    fun check(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        if (isGranted(activity, permission)) {
            handlePermissionGranted(activity, callback, permission)
        } else {
            performShowPermissionRequestDesc(activity, permission)
            // The explanation is shown before the request so that requestPermission can close it
            // by tag when the answer arrives.
            requestPermission(activity, permission, callback)
        }
    }

    fun requestPermission(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        // Every string of the permission is requested in one prompt.
        launch(activity, ActivityResultContracts.RequestMultiplePermissions(), permission.getString()) { result ->
            closeRequestDialog(activity)
            // A grant needs a non-empty answer with every entry true. For example, two permissions
            // with one refused, or an empty answer, go to handlePermissionDenied.
            if (result.isNotEmpty() && result.values.all { it }) {
                handlePermissionGranted(activity, callback, permission)
            } else {
                handlePermissionDenied(activity, callback, permission)
            }
        }
    }

    /** Opens the app's settings; back from there, a grant is handled and anything else is a denial. */
    fun openSettings(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        openAppSettings(activity) {
            // On this path a denial calls callback.onDenied directly, so the model's
            // handlePermissionDenied does not run after a visit to settings.
            if (isGranted(activity, permission)) handlePermissionGranted(activity, callback, permission)
            else callback?.onDenied(permission)
        }
    }

    fun goOpen(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) =
        openSettings(activity, permission, callback)

    /** Opens the app's settings; back from there, the whole check runs again. */
    fun openSettingsAndRetry(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        // If the permission is still not granted, check shows the explanation and asks the system
        // again.
        openAppSettings(activity) { check(activity, permission, callback) }
    }

    /** The explanation shown while the system asks; [closeRequestDialog] takes it away. */
    fun showRequestDesc(activity: FragmentActivity, title: String, description: String) {
        show(activity, TAG_REQUEST_DESC, title, description, null, null, null, null)
    }

    fun showPermissionTips(activity: FragmentActivity, title: String, description: String) =
        showRequestDesc(activity, title, description)

    /** The layout has no image slot, so the two images are not shown. */
    @Suppress("UNUSED_PARAMETER")
    fun checkAndRequest(activity: FragmentActivity, titleImage: Int, icon: Int) =
        showRequestDesc(activity, PermissionConfig.getRequestTitle(), PermissionConfig.getRequestDescription())

    /**
     * titleImage and icon are ignored. The title and description come from PermissionConfig's
     * denial texts, not from parameters, and both buttons dismiss the dialog before running their
     * action.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showRequestDesc(activity: FragmentActivity, titleImage: Int, icon: Int,
                        negativeText: String, onNegative: () -> Unit,
                        positiveText: String, onPositive: () -> Unit) {
        show(activity, TAG_DIALOG, PermissionConfig.getTitle(), PermissionConfig.getDescription(),
            negativeText, onNegative, positiveText, onPositive)
    }

    fun showRequestDialog(activity: FragmentActivity, title: String, content: String,
                          cancelText: String, goText: String, goCallback: () -> Unit) {
        // The empty cancel action still installs a listener, so the cancel button dismisses the
        // dialog.
        show(activity, TAG_DIALOG, title, content, cancelText, {}, goText, goCallback)
    }

    fun showPermissionRequestDesc(activity: FragmentActivity, title: String, description: String,
                                  negativeText: String, positiveText: String, onPositiveClick: () -> Unit) {
        show(activity, TAG_DIALOG, title, description, negativeText, {}, positiveText, onPositiveClick)
    }

    /**
     * Only the explanation tagged TAG_REQUEST_DESC is closed. dismissAllowingStateLoss does not
     * throw if the activity has already saved its state.
     */
    fun closeRequestDialog(activity: FragmentActivity) {
        (activity.supportFragmentManager.findFragmentByTag(TAG_REQUEST_DESC) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    /**
     * An empty permission list counts as granted, because all is true on no elements.
     */
    private fun isGranted(activity: FragmentActivity, permission: Permission) = permission.getString().all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    private fun openAppSettings(activity: FragmentActivity, onBack: () -> Unit) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        // The settings page's result is ignored, and onBack reads the permission state again.
        launch(activity, ActivityResultContracts.StartActivityForResult(), intent) { onBack() }
    }

    private fun show(activity: FragmentActivity, tag: String, title: String, content: String,
                     cancelText: String?, onCancel: (() -> Unit)?, goText: String?, onGo: (() -> Unit)?) {
        val params = PermissionDialog.Params()
        params.title = title
        params.content = content
        params.cancelText = cancelText
        params.confirmText = goText
        // A listener is set only for a non-null action, and each listener dismisses the dialog
        // before running its action.
        if (onCancel != null) params.cancelListener = PermissionDialog.OnClickCallback { d, _ -> d.dismiss(); onCancel() }
        if (onGo != null) params.confirmListener = PermissionDialog.OnClickCallback { d, _ -> d.dismiss(); onGo() }
        PermissionDialog.newInstance(params).show(activity.supportFragmentManager, tag)
    }

    private companion object {
        const val TAG_REQUEST_DESC = "permission_request_desc"
        const val TAG_DIALOG = "permission_dialog"
    }
}

/**
 * Shared counter for launch keys, so each registration gets a fresh key, such as permission_1 and
 * then permission_2.
 */
private val keys = AtomicInteger()

/**
 * A one-shot registration on the page's activity-result registry: the result comes once, then the
 * key is released. The permission checkers and the app's microphone request ask through it.
 */
internal fun <I, O> launch(activity: FragmentActivity, contract: androidx.activity.result.contract.ActivityResultContract<I, O>,
                           input: I, onResult: (O) -> Unit) {
    // The var lets the callback refer to the launcher that register returns. It is assigned before
    // launch runs, so the callback sees it.
    var launcher: androidx.activity.result.ActivityResultLauncher<I>? = null
    launcher = activity.activityResultRegistry.register("permission_" + keys.incrementAndGet(), contract) {
        // Unregistering first frees the key, so each launch delivers one result and leaves no
        // registration behind.
        launcher?.unregister()
        onResult(it)
    }
    launcher.launch(input)
}
