/*
 * Static helpers for the video view: finding the Activity behind a Context, switching the window's
 * status and navigation bars off and on, and formatting millisecond times for display.
 */
package com.player.core.uitls;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.Locale;

public final class PlayerUtils {

    /**
     * The three system UI bits that hideSysBar sets and showSysBar clears; any other bits already
     * on the decor view are kept as they were.
     */
    private static final int SYS_BAR_HIDDEN_FLAGS = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private PlayerUtils() {
    }

    /**
     * The activity behind a context, unwrapping ContextWrappers; null if there is none.
     */
    public static Activity scanForActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // A context that is neither an Activity nor a wrapper has nothing left to unwrap, so
            // the search ends here.
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 隐藏状态栏和导航栏
     */
    public static void hideSysBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | SYS_BAR_HIDDEN_FLAGS);
    }

    /**
     * 显示状态栏和导航栏
     */
    public static void showSysBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~SYS_BAR_HIDDEN_FLAGS);
    }

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour on: 75000 gives "01:15".
     */
    public static String stringForTime(long timeMs) {
        // Negative input is clamped to zero, so -500 gives "00:00"; integer division drops the
        // milliseconds, so 1999 gives "00:01".
        long totalSeconds = Math.max(0, timeMs) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        // Hours are not wrapped: 3725000 ms is 3725 s, which gives 1 hour, 2 minutes and 5
        // seconds, printed as "1:02:05".
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    public static String stringForTime(int timeMs) {
        return stringForTime((long) timeMs);
    }
}
