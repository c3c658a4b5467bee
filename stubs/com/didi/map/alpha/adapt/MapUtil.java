// Stand-in for the map SDK's com.didi.map.alpha.adapt.MapUtil: the user agent it sends.
package com.didi.map.alpha.adapt;

import android.os.Build;

public final class MapUtil {
    private MapUtil() {
    }

    public static String getUserAgent() {
        return "Android/" + Build.VERSION.SDK_INT;
    }
}
