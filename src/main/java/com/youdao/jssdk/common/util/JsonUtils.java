/*
 * Builds the reply bodies sent back to the page. Each call returns a new JsonObject holding only
 * code, so okWith can add fields without touching other replies.
 */
package com.youdao.jssdk.common.util;

import com.google.gson.JsonObject;

/**
 * 回复页面用的 json：code 为 0 表示成功，其它为失败
 */
public class JsonUtils {

    public static final int CODE_OK = 0;
    public static final int CODE_ERROR = -1;

    public static JsonObject makeOkJsonObject() {
        JsonObject object = new JsonObject();
        object.addProperty("code", CODE_OK);
        return object;
    }

    public static JsonObject makeErrorJsonObject() {
        JsonObject object = new JsonObject();
        object.addProperty("code", CODE_ERROR);
        return object;
    }
}
