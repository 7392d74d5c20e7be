package com.youdao.jssdk.jsbridge.handler;

import com.google.gson.JsonObject;

/**
 * native 调用页面的 handler 后，页面回复的数据从这里回来
 */
public interface ResponseCallback {
    void onCallback(JsonObject data);
}
