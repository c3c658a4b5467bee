package com.didi.sdk.business.api;

/**
 * The permission contract: a permission asked for in a scene, the callback told of the outcome,
 * and the permission groups the app asks for.
 */
public interface PermissionServiceProvider {

    interface Permission {
        String[] getString();

        String getDesc();

        int getRequestCode();

        Class<?> getCheckerClz();

        /**
         * Whether the feature cannot go on without the permission.
         */
        boolean isCompulsive();

        int getScene();

        boolean checkOnPageStarted();
    }

    /**
     * Callers report through onGranted/onDenied, which forward to the two methods implementers
     * override.
     */
    interface RequestCallback {
        void onPermissionGranted(Permission permission);

        void onPermissionDenied(Permission permission);

        default void onGranted(Permission permission) {
            onPermissionGranted(permission);
        }

        default void onDenied(Permission permission) {
            onPermissionDenied(permission);
        }
    }

    interface CalendarPermission {
        Permission getDefault();
    }

    interface CameraPermission {
        Permission getOnFaceVerify();

        Permission getOnH5TakePic();

        Permission getOnScanCode();
    }

    interface PhoneInfoPermission {
        Permission getOnH5Take();
    }

    interface SdCardPermission {
        Permission getOnH5TakePic();

        Permission getOnScanQrCode();
    }
}
