package com.youdao.jssdk.jsbridge.entity;

import com.google.gson.JsonObject;

/**
 * 页面与 native 之间传递的一条消息：
 * 页面调用 native 时带 handlerName 和 callbackId，native 回复时带 responseId（即对方的 callbackId）。
 */
public class Message {
    public String handlerName;
    public String callbackId;
    public String responseId;
    public JsonObject data;
}
