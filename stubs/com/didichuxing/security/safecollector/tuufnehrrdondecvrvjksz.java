// Stand-in for the maker's device-facts collector under its obfuscated name (kept as the code writes
// it): tuufnehrrdondejsckhp answers the app's package name.
package com.didichuxing.security.safecollector;

import android.content.Context;

public final class tuufnehrrdondecvrvjksz {
    private tuufnehrrdondecvrvjksz() {
    }

    public static String tuufnehrrdondejsckhp(Context context) {
        return context.getPackageName();
    }
}
