package com.didi.sdk.util;

import com.didi.sdk.tools.utils.ScreenUtil;

/**
 * Device facts under the name the address views use; the work is done by ScreenUtil.
 */
public class SystemUtil {

    public static int getScreenWidth() {
        return ScreenUtil.Companion.getWindowWidth();
    }
}
