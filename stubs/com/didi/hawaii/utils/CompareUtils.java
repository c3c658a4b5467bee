// Stand-in for the navigation engine's com.didi.hawaii.utils.CompareUtils: a null-safe equals.
package com.didi.hawaii.utils;

public final class CompareUtils {
    private CompareUtils() {
    }

    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
