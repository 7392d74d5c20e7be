// Stand-in for com.umeng.commonsdk.UMConfigure of the Umeng analytics SDK (not served by Maven Central):
// set-up calls are accepted and nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
