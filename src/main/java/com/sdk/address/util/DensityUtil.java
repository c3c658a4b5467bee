package com.sdk.address.util;

import android.content.Context;

/**
 * dp to px with the context's display density, rounded to the nearest pixel.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }
}
