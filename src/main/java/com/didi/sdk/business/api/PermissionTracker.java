package com.didi.sdk.business.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks how a permission request went. The type names the permission group (1 camera, 3 phone
 * state, 4 storage, 5 calendar); the scene comes from the permission itself.
 */
public final class PermissionTracker {

    private static final PermissionTracker instance = new PermissionTracker();

    public static PermissionTracker getInstance() {
        return instance;
    }

    public void reportGranted(int type, PermissionServiceProvider.Permission permission) {
        track("hh_permission_granted", type, permission);
    }

    public void reportDenied(int type, PermissionServiceProvider.Permission permission) {
        track("hh_permission_denied", type, permission);
    }

    public void trackGranted(int type, PermissionServiceProvider.Permission permission) {
        reportGranted(type, permission);
    }

    public void trackDenied(int type, PermissionServiceProvider.Permission permission) {
        reportDenied(type, permission);
    }

    /**
     * The explanation of why the permission is needed was shown.
     */
    public void trackRequestDesc(int type, PermissionServiceProvider.Permission permission) {
        track("hh_permission_request_desc", type, permission);
    }

    private void track(String eventId, int type, PermissionServiceProvider.Permission permission) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("scene", permission.getScene());
        AnalyticsTracker.getInstance().trackEvent(eventId, params);
    }
}
