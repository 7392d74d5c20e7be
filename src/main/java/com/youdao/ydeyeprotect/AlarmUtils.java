/*
 * Schedules and cancels one-shot wall-clock alarms that fire a given PendingIntent, doing nothing
 * when the pending intent or the alarm service is missing.
 */
package com.youdao.ydeyeprotect;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

/**
 * 护眼提醒用的闹钟，到点发出 PendingIntent 里的广播
 */
public class AlarmUtils {

    public static void addAlarm(Context context, PendingIntent pendingIntent, long triggerAtMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null || pendingIntent == null) {
            return;
        }
        // RTC_WAKEUP counts in wall-clock time and wakes the device; since Android 4.4 set may
        // deliver later than asked.
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
    }

    public static void addDelayedAlarm(Context context, PendingIntent pendingIntent, int delayMillis) {
        // Example: a delay of 60000 sets the trigger one minute after now by the system clock.
        addAlarm(context, pendingIntent, System.currentTimeMillis() + delayMillis);
    }

    public static void deleteAlarm(Context context, PendingIntent pendingIntent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null || pendingIntent == null) {
            return;
        }
        // Cancels alarms whose intent matches this one by Intent.filterEquals, not only the same
        // object.
        alarmManager.cancel(pendingIntent);
    }
}
