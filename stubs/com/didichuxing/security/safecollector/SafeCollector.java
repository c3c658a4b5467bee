// Stand-in for the maker's device-facts collector com.didichuxing.security.safecollector.SafeCollector:
// the device model, the app's package name and, after init, its version name and code from its PackageInfo.
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

public final class SafeCollector {

    private static volatile PackageInfo info;

    private SafeCollector() {
    }

    public static void init(Context context) {
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            info = null;
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppVersion() {
        return info != null ? info.versionName : null;
    }

    public static String getBuildVersion() {
        return info != null ? String.valueOf(info.getLongVersionCode()) : null;
    }
}
