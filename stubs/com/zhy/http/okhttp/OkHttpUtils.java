// Stand-in for com.zhy.http.okhttp.OkHttpUtils of the okhttputils library (not served by Maven Central):
// the app only hands it the shared OkHttpClient at start-up, which it keeps.
package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

public final class OkHttpUtils {

    private static volatile OkHttpUtils instance;

    private final OkHttpClient okHttpClient;

    private OkHttpUtils(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        synchronized (OkHttpUtils.class) {
            instance = new OkHttpUtils(okHttpClient);
        }
        return instance;
    }
}
