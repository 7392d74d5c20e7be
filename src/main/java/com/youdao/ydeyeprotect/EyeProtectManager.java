/*
 * Watches the app's activity lifecycle and a tilt sensor to drive three reminders: a late-night
 * prompt that halves screen brightness, a recurring viewing-time dialog, and a posture dialog.
 * Lifecycle callbacks keep a count of started activities and a weak reference to the resumed one.
 * Going foreground arms a delayed handler message for the night check and a delayed alarm for
 * viewing time, and going background cancels both. Tilt readings schedule or cancel the posture
 * message. showWatch60MinDialog and showPostureDialog re-arm their own alarms whenever they skip
 * showing or their dialog is dismissed. Nothing starts until init is called with the application.
 */
package com.youdao.ydeyeprotect;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.youdao.commoninfo.info.YDCommonLogManager;
import com.youdao.tools.PreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 1. 夜间护眼
 * 2. 观看时长提醒
 * 3. 正确坐姿提醒
 */
public class EyeProtectManager implements Application.ActivityLifecycleCallbacks {

    public static String TAG = "EyeProtectManager";

    private static EyeProtectManager instance;

    private Context mContext;

    private List<Activity> activityList;

    /**
     * Lazily creates the single instance and keeps the application context rather than the passed
     * one, so the singleton holds no activity; later calls ignore their argument.
     */
    public static EyeProtectManager getInstance(Context context) {
        if (instance == null) {
            instance = new EyeProtectManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Runs after the field initializers below, so the three feature flags read from preferences
     * (each defaulting to true) replace the values declared on the fields, and the handler already
     * exists when the callback is attached. The tilt listener is only created here and is
     * registered when an activity resumes.
     */
    private EyeProtectManager(Context context) {
        mContext = context;
        mAccelerometerListener = new AccelerometerListener(mContext);
        callback = new DefaultCallback();
        mAccelerometerListener.addCallback(callback);
        activityList = new ArrayList<>();
        isNightEyeVisible = PreferenceUtil.INSTANCE.getBoolean("eye_night_brightness", true);
        isWatchTimeVisible = PreferenceUtil.INSTANCE.getBoolean("eye_night_watch_time", true);
        isViewingPostureVisible = PreferenceUtil.INSTANCE.getBoolean("eye_night_posture", true);
        systemBrightMax = BrightnessTools.getSystemBrightMaxValue(mContext);
    }

    /**
     * Weak so a finished activity can still be collected; it is set on resume and cleared on pause
     * or destroy.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    /**
     * Counts activities that are started and not yet stopped; a rise from 0 marks the move to
     * foreground and a fall back to 0 marks the move to background.
     */
    private int foregroundActivityCount = 0;
    private int systemBrightMax = 255;
    /**
     * Set when an activity stops only to be recreated for a configuration change, so the matching
     * start skips the increment that the skipped decrement would otherwise unbalance.
     */
    private boolean isChangingConfigActivity = false;
    private boolean isNightEyeVisible = true;
    private boolean isWatchTimeVisible = false;
    private boolean isViewingPostureVisible = true;
    /**
     * Lets the tilt callback queue posture messages; it is cleared when a posture message fires
     * and set again each time the app returns to foreground, so tilt leads to at most one posture
     * reminder per foreground session.
     */
    private boolean shouldSendPostureMsg = true;
    /**
     * Read once at class load; outside debug mode these are 5, 60, 40 and 1 minutes in
     * milliseconds, e.g. DELAYED_TIME is 5 * 60 * 1000 = 300000.
     */
    private static final int DELAYED_TIME = Config.getTime5();
    private static final int INTERVAL_60MIN = Config.getTime60();
    private static final int INTERVAL_40MIN = Config.getTime40();
    private static final int INTERVAL_1MIN = Config.getTime1();
    /**
     * Record whether the host supplied overrides, so the built-in images and the activity's
     * requested orientation are used until the matching setter is called.
     */
    private boolean hasSetDialogImgRes = false;
    private boolean hasSetDialogIsLandScape = false;
    private boolean mEyeDialogCancelAble = true;
    private int mEyeDialogImgRes;
    private boolean mEyeDialogIsLandScape;
    private int mParentDialogImgRes;
    private boolean mParentDialogIsLandScape;
    private int mPostureDialogImgRes;
    private boolean mDialogCanceledOnTouchOutside;
    private AccelerometerListener mAccelerometerListener;

    /**
     * Bound to the looper of the thread that first calls getInstance. Message 1 is the
     * night-brightness check and message 2 the posture reminder; both are ignored while no
     * activity is started and are re-armed only by later foreground events.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Activity activity = getCurrentActivity();
            if (isForeground()) {
                switch (msg.what) {
                    // 夜间护眼
                    case 1:
                        // The activity is read when the message is delivered, so it may differ
                        // from the one that was current when the message was sent.
                        if (isNightEyeVisible && isLateNight() && isActivityAlive(activity)) {
                            float currentBright = BrightnessTools.getScreenBrightness(activity);
                            // Prompts only when the window is brighter than half the system
                            // maximum and the prompt has not run yet; with a maximum of 255 the
                            // threshold is 127.5, so 128 triggers and 127 does not. Once the flag
                            // is set, later dimming happens in onActivityResumed instead.
                            if (currentBright > systemBrightMax / 2f && !PreferenceUtil.INSTANCE.getBoolean("eye_has_changed_brightness", false)) {
                                int imgRes = R.drawable.ic_eye_1;
                                if (hasSetDialogImgRes) {
                                    imgRes = mEyeDialogImgRes;
                                }
                                // An explicit setEyeDialogLandScape value replaces the activity's
                                // requested orientation, while the parent flag or a
                                // sensor-landscape request still forces the landscape layout and
                                // its own content text.
                                boolean isLandScape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                                if (hasSetDialogIsLandScape) {
                                    isLandScape = mEyeDialogIsLandScape;
                                }
                                if (isLandScape || mParentDialogIsLandScape || activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                                    new EyesDialog.Builder()
                                            .setImgRes(imgRes)
                                            .setTitle(mContext.getString(R.string.setting_eye_night))
                                            .setContent(mContext.getString(R.string.eye_night_brightness))
                                            .setLandScape(true)
                                            .setCancelAble(mEyeDialogCancelAble)
                                            .build(activity)
                                            .show();
                                } else {
                                    new EyesDialog.Builder()
                                            .setImgRes(imgRes)
                                            .setTitle(mContext.getString(R.string.setting_eye_night))
                                            .setContent(mContext.getString(R.string.eye_night_brightness_port))
                                            .setCancelAble(mEyeDialogCancelAble)
                                            .setLandScape(false)
                                            .build(activity)
                                            .show();
                                }
                                YDCommonLogManager.getInstance().logOnlyName(activity, "EyeProtNightShow");
                                // The flag is stored so the prompt does not repeat; brightness is
                                // then set to half the maximum by integer division, e.g. 255 / 2 =
                                // 127.
                                PreferenceUtil.INSTANCE.putBoolean("eye_has_changed_brightness", true);
                                BrightnessTools.setBrightness(activity, systemBrightMax / 2, false);
                            }
                        }
                        break;

                    // 坐姿提醒
                    case 2:
                        if (isViewingPostureVisible == true) {
                            // Clearing the flag first stops the tilt callback from queuing another
                            // reminder, and removeMessages drops any copy already queued.
                            // showPostureDialog checks the posture again, so a user who has
                            // already sat up gets the callback alarm instead of the dialog.
                            shouldSendPostureMsg = false;
                            showPostureDialog();
                            removeMessages(2);
                        }
                        break;
                    default:
                        break;
                }
            }
        }

    };

    /**
     * Turns tilt readings into a pending posture message: a roll below -4.0 that lasts past
     * DELAYED_TIME fires message 2, and any accepted reading at or above -4.0 cancels it.
     */
    public class DefaultCallback implements AccelerometerListener.Callback {
        private long lastTime = System.currentTimeMillis();
        private float mRoll;

        @Override
        public void onChanged(float x, float y, float roll) {
            long current = System.currentTimeMillis();
            // Ignores readings that arrive less than 500 ms after the last accepted one, so about
            // two per second are acted on at most; lastTime advances only for accepted readings.
            if (current - lastTime < 500) {
                return;
            }
            if (isViewingPostureVisible == false) {
                return;
            }

            if (shouldSendPostureMsg) {
                if (roll < -4.0) {
                    // roll 小于 -4 视为姿势不正
                    if (!mHandler.hasMessages(2)) {
                        mHandler.sendEmptyMessageDelayed(2, DELAYED_TIME);
                    }
                } else {
                    mHandler.removeMessages(2);
                }
            }

            // Kept even while shouldSendPostureMsg is false, so onWrongPosture reports the latest
            // accepted reading when showPostureDialog checks it.
            mRoll = roll;
            lastTime = current;
        }

        public boolean onWrongPosture() {
            return mRoll < -4.0;
        }

    }

    private DefaultCallback callback;

    /**
     * Without this registration no lifecycle events arrive and the foreground count stays 0, so
     * both handler cases and both show methods skip showing anything.
     */
    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        // The first nightly alarm; the receiver sets each next one.
        addTimedEyeAlarm();
    }

    public boolean isForeground() {
        return foregroundActivityCount > 0;
    }

    private Activity getCurrentActivity() {
        return activityRef.get();
    }

    private boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing()
                && !activity.isDestroyed();
    }

    /**
     * Clears the reference only if it still points to this activity, so a reference already
     * replaced by a newer resumed activity survives the older one's pause or destruction.
     */
    private void clearCurrentActivity(Activity activity) {
        if (activityRef.get() == activity) {
            activityRef.clear();
        }
    }

    public void setmParentDialogIsLandScape(boolean mParentDialogIsLandScape) {
        this.mParentDialogIsLandScape = mParentDialogIsLandScape;
    }

    public void setDialogCanceledOnTouchOutside(boolean mDialogCanceledOnTouchOutside) {
        this.mDialogCanceledOnTouchOutside = mDialogCanceledOnTouchOutside;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Tracks created activities so that setNightEyeVisible(false) can restore brightness on
        // each live one; an activity already in the list is not added again.
        if (activity != null && !activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the first start after being in background re-arms: the night message restarts with
        // a fresh delay, the viewing-time alarm is replaced by one 40 minutes out (outside debug),
        // and posture tracking is reset.
        if (foregroundActivityCount == 0) {
            Log.i(TAG, "switch to foreground");
            if (isNightEyeVisible && isLateNight()) {
                mHandler.removeMessages(1);
                mHandler.sendEmptyMessageDelayed(1, DELAYED_TIME);
            }
            if (isWatchTimeVisible) {
                AlarmUtils.deleteAlarm(mContext, get60MinPendingIntent());
                AlarmUtils.addDelayedAlarm(mContext, get60MinPendingIntent(), INTERVAL_40MIN);
            }
            if (isViewingPostureVisible) {
                shouldSendPostureMsg = true;
                mHandler.removeMessages(2);
            }
        }
        // The start that follows a configuration-change stop skips the increment, so a rotation
        // leaves the count unchanged.
        if (isChangingConfigActivity) {
            isChangingConfigActivity = false;
            return;
        }
        foregroundActivityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The resumed activity becomes the target for dialogs and dimming, and the tilt listener
        // runs only while an activity is resumed.
        activityRef = new WeakReference<>(activity);
        mAccelerometerListener.registerListener();
        // After the night prompt has run once, each resumed activity brighter than half the
        // maximum is dimmed to half without asking again.
        if (isNightEyeVisible && isLateNight() && PreferenceUtil.INSTANCE.getBoolean("eye_has_changed_brightness", false)) {
            float currentBright = BrightnessTools.getScreenBrightness(activity);
            if (currentBright > systemBrightMax / 2f) {
                BrightnessTools.setBrightness(activity, systemBrightMax / 2, false);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        mAccelerometerListener.unregisterListener();
        clearCurrentActivity(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop caused by recreation does not count as leaving, so background cleanup is not run
        // during a rotation.
        if (activity.isChangingConfigurations()) {
            isChangingConfigActivity = true;
            return;
        }
        // On the last stop both queued messages and both repeating alarms are cancelled; the
        // nightly alarm set by addTimedEyeAlarm stays in place.
        if (--foregroundActivityCount == 0) {
            Log.i(TAG, "switch to background");
            mHandler.removeMessages(1);
            mHandler.removeMessages(2);
            AlarmUtils.deleteAlarm(mContext, get60MinPendingIntent());
            AlarmUtils.deleteAlarm(mContext, getCallbackPendingIntent());
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        clearCurrentActivity(activity);
        if (activity != null && activityList.contains(activity)) {
            activityList.remove(activity);
        }
    }

    public static final int ACTION_NIGHT_22_TO_6_CODE = 54321;

    public static final String ACTION_NIGHT_22_TO_6 = "android.intent.action.ACTION_ALARM_EYE_NIGHT";

    /**
     * Targets NIGHT_START today, or tomorrow if that time has passed: at 23:10 it picks 22:00 the
     * next day, at 21:00 it picks 22:00 today. Reusing the same action, package and request code
     * with FLAG_UPDATE_CURRENT makes a repeat call yield the same pending intent, updated rather
     * than duplicated.
     */
    public void addTimedEyeAlarm() {
        Intent intent = new Intent(ACTION_NIGHT_22_TO_6);
        intent.setPackage(mContext.getPackageName());
        PendingIntent sender = PendingIntent.getBroadcast(
                mContext, ACTION_NIGHT_22_TO_6_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, NIGHT_START);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            calendar.add(Calendar.DATE, 1);
        }
        AlarmUtils.addAlarm(mContext, sender, calendar.getTimeInMillis());
    }

    public static final int ACTION_NIGHT_WATCH_WAIT_60MIN_CODE = 56789;
    public static final String ACTION_NIGHT_WAIT_60MIN = "android.intent.action.ACTION_ALARM_WAIT_60min";

    /**
     * Each call builds an equal pending intent, which lets deleteAlarm cancel an alarm that an
     * earlier call armed.
     */
    public PendingIntent get60MinPendingIntent() {
        Intent intent = new Intent(ACTION_NIGHT_WAIT_60MIN);
        intent.setPackage(mContext.getPackageName());
        return PendingIntent.getBroadcast(
                mContext, ACTION_NIGHT_WATCH_WAIT_60MIN_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static final int ACTION_CALLBACK_TIME_CODE = 98765;
    public static final String ACTION_CALLBACK_TIME = "android.intent.action.ACTION_ALARM_CALLBACK_TIME";

    /**
     * Follows the same pattern as get60MinPendingIntent but with its own action and request code,
     * so the two alarms are cancelled independently.
     */
    public PendingIntent getCallbackPendingIntent() {
        Intent intent = new Intent(ACTION_CALLBACK_TIME);
        intent.setPackage(mContext.getPackageName());
        return PendingIntent.getBroadcast(
                mContext, ACTION_CALLBACK_TIME_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Restarts the night check with a fresh delay without testing the hour here; the handler tests
     * the hour when the message is delivered.
     */
    public void startTrackingLateNight() {
        if (isNightEyeVisible) {
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessageDelayed(1, DELAYED_TIME);
        }
    }

    private boolean isInLivingRoom() {
        return false;
    }

    /**
     * Each early return re-arms the alarm 40 minutes ahead (outside debug), so a reminder that
     * cannot be shown is retried rather than lost. When the dialog is shown, its dismiss listener
     * deletes and re-arms the alarm, so the next reminder counts from the dismissal.
     */
    public void showWatch60MinDialog() {
        Activity activity = getCurrentActivity();
        if (!isWatchTimeVisible || isInLivingRoom() || !isForeground()) {
            AlarmUtils.addDelayedAlarm(mContext, get60MinPendingIntent(), INTERVAL_40MIN);
            return;
        }
        if (!isActivityAlive(activity)) {
            AlarmUtils.addDelayedAlarm(mContext, get60MinPendingIntent(), INTERVAL_40MIN);
            return;
        }
        int imgRes = R.drawable.icon_dialog_times;
        if (hasSetDialogImgRes) {
            imgRes = mParentDialogImgRes;
        }
        new EyesDialog.Builder()
                .setImgRes(imgRes)
                .setTitle(mContext.getString(R.string.setting_watch_time))
                .setContent(mContext.getString(R.string.eye_night_watch_time))
                .setCanceledOnTouchOutside(mDialogCanceledOnTouchOutside)
                .setLandScape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE || mParentDialogIsLandScape)
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        AlarmUtils.deleteAlarm(mContext, get60MinPendingIntent());
                        AlarmUtils.addDelayedAlarm(mContext, get60MinPendingIntent(), INTERVAL_40MIN);
                    }
                })
                .build(activity)
                .show();
        YDCommonLogManager.getInstance().logOnlyName(activity, "EyeProtTimeShow");

    }

    /**
     * Mirrors showWatch60MinDialog with the callback alarm and a 60-minute interval, and it also
     * skips when the latest tilt reading is no longer below -4.0.
     */
    public void showPostureDialog() {
        Activity activity = getCurrentActivity();
        if (!isViewingPostureVisible || !callback.onWrongPosture() || !isForeground()) {
            AlarmUtils.addDelayedAlarm(mContext, getCallbackPendingIntent(), INTERVAL_60MIN);
            return;
        }
        if (!isActivityAlive(activity)) {
            AlarmUtils.addDelayedAlarm(mContext, getCallbackPendingIntent(), INTERVAL_60MIN);
            return;
        }
        int imgRes = R.drawable.ic_eye_3;
        if (hasSetDialogImgRes) {
            imgRes = mPostureDialogImgRes;
        }
        new EyesDialog.Builder()
                .setImgRes(imgRes)
                .setTitle(mContext.getString(R.string.setting_view_posture))
                .setContent(mContext.getString(R.string.eye_night_posture))
                .setCanceledOnTouchOutside(mDialogCanceledOnTouchOutside)
                .setLandScape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE || mParentDialogIsLandScape)
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        AlarmUtils.deleteAlarm(mContext, getCallbackPendingIntent());
                        AlarmUtils.addDelayedAlarm(mContext, getCallbackPendingIntent(), INTERVAL_60MIN);
                    }
                })
                .build(activity)
                .show();
        YDCommonLogManager.getInstance().logOnlyName(activity, "EyeProtPostShow");
    }

    private static final int NIGHT_START = 22;
    private static final int NIGHT_END = 6;

    /**
     * 是否是晚间
     */
    private boolean isLateNight() {
        // The window wraps past midnight: hours 22, 23 and 0 through 5 count, so 21:59 and 06:00
        // do not. In debug mode a stored override can force true but cannot suppress a real night
        // hour.
        Date date = new Date();
        if (PreferenceUtil.INSTANCE.getBoolean(Config.EYE_DEBUG, false)) {
            return PreferenceUtil.INSTANCE.getBoolean(Config.IS_LATE_NIGHT, false) || (date.getHours() >= NIGHT_START || date.getHours() < NIGHT_END);
        }
        return (date.getHours() >= NIGHT_START || date.getHours() < NIGHT_END);
    }


    public boolean isNightEyeVisible() {
        return isNightEyeVisible;
    }

    /**
     * Turning on arms the night check only inside the night window. Turning off cancels the check
     * and, for each tracked live activity, sets brightness to the current activity's level with
     * the last argument true; nothing changes when no live activity is resumed.
     */
    public void setNightEyeVisible(boolean nightEyeVisible) {
        isNightEyeVisible = nightEyeVisible;
        if (nightEyeVisible) {
            if (isLateNight()) {
                mHandler.removeMessages(1);
                mHandler.sendEmptyMessageDelayed(1, DELAYED_TIME);
            }
        } else {
            mHandler.removeMessages(1);
            Activity activity = getCurrentActivity();
            if (!isActivityAlive(activity)) {
                return;
            }
            float currentBright = BrightnessTools.getScreenBrightness(activity);
            for (Activity trackedActivity : activityList) {
                if (!isActivityAlive(trackedActivity)) {
                    continue;
                }
                BrightnessTools.setBrightness(trackedActivity, (int) currentBright, true);
            }
        }
    }

    public boolean isWatchTimeVisible() {
        return isWatchTimeVisible;
    }

    /**
     * The existing viewing-time alarm is deleted first, so enabling twice leaves a single alarm 40
     * minutes out (outside debug) and disabling leaves none.
     */
    public void setWatchTimeVisible(boolean watchTimeVisible) {
        isWatchTimeVisible = watchTimeVisible;
        AlarmUtils.deleteAlarm(mContext, get60MinPendingIntent());
        if (watchTimeVisible) {
            AlarmUtils.addDelayedAlarm(mContext, get60MinPendingIntent(), INTERVAL_40MIN);
        }
    }

    public boolean isViewingPostureVisible() {
        return isViewingPostureVisible;
    }

    /**
     * Enabling queues a posture message 60 minutes out (outside debug) directly, without waiting
     * for tilt; it still shows only if the app is in foreground and the latest reading is a wrong
     * posture when it fires.
     */
    public void setViewingPostureVisible(boolean viewingPostureVisible) {
        isViewingPostureVisible = viewingPostureVisible;
        AlarmUtils.deleteAlarm(mContext, getCallbackPendingIntent());
        mHandler.removeMessages(2);
        if (viewingPostureVisible) {
            mHandler.sendEmptyMessageDelayed(2, INTERVAL_60MIN);
        }
    }

    /**
     * One call sets all three images and marks them as supplied, so each dialog uses its given
     * image instead of its built-in one.
     */
    public void setEyeDialogImgRes(int eyesImgRes, int parentImgRes, int postureImgRes) {
        hasSetDialogImgRes = true;
        mEyeDialogImgRes = eyesImgRes;
        mParentDialogImgRes = parentImgRes;
        mPostureDialogImgRes = postureImgRes;
    }

    /**
     * Once called, the night dialog no longer follows the activity's requested orientation.
     */
    public void setEyeDialogLandScape(boolean eyeDialogLandScape) {
        hasSetDialogIsLandScape = true;
        mEyeDialogIsLandScape = eyeDialogLandScape;
    }

    public void setEyeDialogCancelAble(boolean cancelAble) {
        mEyeDialogCancelAble = cancelAble;
    }

    /**
     * DEBUG is read from preferences once when this class loads, so a change to the debug
     * preference takes effect only in a new process; in debug mode each interval comes from its
     * own preference and defaults to 10 seconds.
     */
    public static class Config {
        public static String EYE_DEBUG = "eye_debug";
        public static String IS_LATE_NIGHT = "is_late_night";
        public static String EYE_TIME1 = "eye_time1";
        public static String EYE_TIME5 = "eye_time5";
        public static String EYE_TIME40 = "eye_time40";
        public static String EYE_TIME60 = "eye_time60";
        public static boolean DEBUG = PreferenceUtil.INSTANCE.getBoolean(Config.EYE_DEBUG, false);

        public static int getTime5() {
            return DEBUG ? PreferenceUtil.getInt(EYE_TIME5, 10 * 1000) : 5 * 60 * 1000;
        }

        public static int getTime60() {
            return DEBUG ? PreferenceUtil.getInt(EYE_TIME60, 10 * 1000) : 60 * 60 * 1000;
        }

        public static int getTime40() {
            return DEBUG ? PreferenceUtil.getInt(EYE_TIME40, 10 * 1000) : 40 * 60 * 1000;
        }

        public static int getTime1() {
            return DEBUG ? PreferenceUtil.getInt(EYE_TIME1, 10 * 1000) : 1 * 60 * 1000;
        }
    }
}
