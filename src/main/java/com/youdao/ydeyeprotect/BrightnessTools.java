/*
 * Converts between the window's brightness fraction (0 to 1, or negative when unset) and the
 * system's integer scale. getSystemBrightMaxValue finds the top of that scale from a platform
 * resource. getScreenBrightness reads the window override scaled up, or else the system setting.
 * setBrightness writes the override, clearing it when a restore asks for the system's own level.
 */
package com.youdao.ydeyeprotect;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

/**
 * 屏幕亮度：按系统亮度的取值范围（0 ~ getSystemBrightMaxValue）读取和设置当前页面的亮度
 */
public class BrightnessTools {

    private static final int DEFAULT_MAX = 255;

    /**
     * 系统亮度的最大值，取不到时为 255
     */
    public static int getSystemBrightMaxValue(Context context) {
        try {
            Resources system = Resources.getSystem();
            // Looked up by name because the resource is internal to the platform; id 0 means it is
            // absent.
            int id = system.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
            if (id != 0) {
                int max = system.getInteger(id);
                if (max > 0) {
                    return max;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEFAULT_MAX;
    }

    private static int getSystemBrightness(Context context) {
        try {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            // With no stored setting, full brightness is assumed.
            return getSystemBrightMaxValue(context);
        }
    }

    /**
     * 页面自己设置过亮度时取页面亮度，否则取系统亮度
     */
    public static float getScreenBrightness(Activity activity) {
        if (activity == null) {
            return 0f;
        }
        float windowBrightness = activity.getWindow().getAttributes().screenBrightness;
        // BRIGHTNESS_OVERRIDE_NONE is negative, so only a window override takes this branch;
        // example: 0.5 on a 255 scale gives 127.5.
        if (windowBrightness >= 0f) {
            return windowBrightness * getSystemBrightMaxValue(activity);
        }
        return getSystemBrightness(activity);
    }

    /**
     * 设置页面亮度。restore 为 true 表示把亮度还给页面：与系统亮度相同时页面重新跟随系统亮度。
     */
    public static void setBrightness(Activity activity, int brightness, boolean restore) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int max = getSystemBrightMaxValue(activity);
        // Example: restore with 128 while the system is at 128 clears the override, so the window
        // follows later system changes; otherwise 128 of 255 gives about 0.5.
        if (restore && brightness == getSystemBrightness(activity)) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Clamped so out-of-range input still yields a valid fraction.
            lp.screenBrightness = Math.max(0f, Math.min(1f, brightness / (float) max));
        }
        // The changed params take effect only once written back to the window.
        window.setAttributes(lp);
    }
}
