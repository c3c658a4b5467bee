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

    interface RequestCallback {
        void onGranted(Permission permission);

        void onDenied(Permission permission);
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
