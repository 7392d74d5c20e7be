// Stand-in for com.aliyun.private_service.PrivateService of the Aliyun player SDK (not served by Maven
// Central; native code): it takes the app's encrypted licence file at start-up. The stand-in player needs
// no licence, so it only keeps the bytes.
package com.aliyun.private_service;

import android.content.Context;

public final class PrivateService {

    private static byte[] serviceData;

    private PrivateService() {
    }

    public static void initService(Context context, byte[] data) {
        serviceData = data;
    }
}
