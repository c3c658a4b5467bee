package com.didi.sdk.util;

import android.content.Context;

import com.didi.sdk.tools.utils.ScreenUtil;

/**
 * Screen facts under the name the map helpers use; the work is done by ScreenUtil.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return ScreenUtil.Companion.getWindowWidth(context);
    }
}
