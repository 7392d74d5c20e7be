// Stand-in for com.umeng.analytics.MobclickAgent of the Umeng analytics SDK (not served by Maven Central):
// page sessions and error reports are dropped.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void reportError(Context context, String error) {
    }
}
