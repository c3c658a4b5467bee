/*
 * Switches an activity's status bar between two styles. One is a transparent bar laid out behind
 * the content, with light or dark text. The other is a white bar with dark text. Both paths end in
 * setSystemUiFlags, which only acts from API 23 on. The status bar height is read once and cached.
 */
package com.sdk.address.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Set the status bar text icon color to white or black.
 */
public class StatusBarUtil {
    /**
     * Cached height in pixels; 0 means not yet read, so if the resource is missing it stays 0 and
     * the lookup repeats on each call.
     */
    public static int statusBarHeight;

    private StatusBarUtil() {

    }

    /**
     * 设置默认状态，文字颜色设置黑色
     *
     * @param activity 参数
     */
    public static void setDefaultStatusBar(Activity activity) {
        setStatusBarMode(activity, false);
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity 参数
     * @param isLight  true：状态栏文字设为白色，false：设为黑色
     */
    public static void setStatusBarMode(Activity activity, boolean isLight) {
        if (activity == null) {
            return;
        }
        applyStatusBarMode(activity, isLight);
    }

    /**
     * 状态栏背景设为白色，文字设为黑色
     *
     * @param activity 参数
     */
    public static void resetStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            // 状态栏背景设置为白色
            window.setStatusBarColor(Color.WHITE);
            // 状态栏字体设置为黑色
            setSystemUiFlags(window.getDecorView(), false, false);
        }
    }

    private static void applyStatusBarMode(Activity activity, boolean isLight) {
        Window window = activity.getWindow();
        if (window == null) {
            return ;
        }
        // 6.0 或 6.0 以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 设置状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); // 设置状态栏背景
            // This replaces every existing visibility flag, including any earlier light-status-bar
            // flag, so setSystemUiFlags below starts from these two flags when it picks the text
            // color.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // 4.4 或 4.4 以上的
            // Before API 23 the text color cannot be set, so the bar is only made translucent here
            // and the later flag step does nothing.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // 设置全屏,本质就是设置了View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,布局在状态栏内
        setSystemUiFlags(window.getDecorView(), isLight, true);
    }

    private static void setSystemUiFlags(View view, boolean isLight, boolean isFullscreen) {
        if (view == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reads the current flags and changes only the fullscreen and light-status-bar bits,
            // leaving the others as they are; isLight true clears the light bit, which gives white
            // text.
            int vis = view.getSystemUiVisibility();
            if (isFullscreen) {
                vis |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            // 设置状态栏文字颜色和图标为深色
            vis = isLight ? vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        : vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(vis);
        }
    }

    /**
     * 获得状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight > 0) {
            return statusBarHeight;
        }
        // The height comes from the framework's status_bar_height dimen resource; context must be
        // non-null.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

}
