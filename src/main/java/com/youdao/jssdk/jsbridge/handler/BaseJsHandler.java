/*
 * Base class for bridge handlers. YDKManager.addHandler fills mYdkManager before registration, so
 * the field is null until then.
 */
package com.youdao.jssdk.jsbridge.handler;

import com.youdao.jssdk.YDKManager;
import com.youdao.jssdk.jsbridge.entity.Message;

/**
 * 处理页面发来的一种调用，回复通过 mYdkManager.response 发回页面
 */
public abstract class BaseJsHandler {

    protected YDKManager mYdkManager;

    public void setYdkManager(YDKManager ydkManager) {
        mYdkManager = ydkManager;
    }

    public abstract void handle(Message message);
}
