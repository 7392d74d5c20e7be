/*
 * Turns each alarm broadcast into a call on the shared EyeProtectManager chosen by the intent's
 * action; unknown actions and intents without one are ignored.
 */
package com.youdao.ydeyeprotect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 接收 EyeProtectManager 定的闹钟广播：用眼时长提醒、坐姿提醒、晚间 22 点开始夜间护眼
 */
public class EyeProtectAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        EyeProtectManager manager = EyeProtectManager.getInstance(context);
        switch (intent.getAction()) {
            // A switch on strings needs each case to be a distinct compile-time constant, so the
            // action constants must stay constant and different.
            case EyeProtectManager.ACTION_NIGHT_WAIT_60MIN:
                manager.showWatch60MinDialog();
                break;
            case EyeProtectManager.ACTION_CALLBACK_TIME:
                manager.showPostureDialog();
                break;
            case EyeProtectManager.ACTION_NIGHT_22_TO_6:
                manager.startTrackingLateNight();
                manager.addTimedEyeAlarm();
                break;
            default:
                break;
        }
    }
}
