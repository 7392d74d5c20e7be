/*
 * Read-only model that Gson fills from the page's ajax data. Through the implicit no-arg
 * constructor, fields with no matching key keep their initial values, so async stays true unless
 * the page sends false.
 */
package com.youdao.jssdk.model;

import com.google.gson.JsonObject;

/**
 * 页面通过 ajax 让 native 代发的请求
 */
public class AjaxInfo {
    private String url;
    private String type;
    private String contentType;
    private boolean async = true;
    private JsonObject data;

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getContentType() {
        return contentType;
    }

    public boolean isAsync() {
        return async;
    }

    public JsonObject getData() {
        return data;
    }
}
