/*
 * Turns a distance in metres into display text: empty up to 25, whole metres below 1000, otherwise
 * kilometres to one decimal with a trailing .0 dropped, so 1040 gives 1公里.
 */
package com.didi.hawiinav.route.format;

import java.util.Locale;

public class DistanceFormatter {

    private static final int MIN_METERS = 25;

    public static String format(final int m) {
        if (m <= MIN_METERS) {
            return "";
        }
        if (m < 1000) {
            return m + "米";
        }
        String value = String.format(Locale.US, "%.1f", m / 1000.0);
        if (value.endsWith(".0")) {
            value = value.substring(0, value.length() - 2);
        }
        return value + "公里";
    }

}
