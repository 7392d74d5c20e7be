/*
 * Logging contract with no behaviour of its own. Each method takes a Context plus either action
 * names or a key-value map for one event, and the two lifecycle methods take only the Context.
 */
package com.youdao.commoninfo.interfaces;

import android.content.Context;

import java.util.Map;

/**
 * 打点接口，由应用通过 YDCommonLogManager.setYDLogInterface 注入。
 */
public interface LogInterface {
    void logWithServerKeyAndActionName(Context context, String serverKey, String actionName, Map<String, String> map);

    void logWithActionName(Context context, String actionName, Map<String, String> map);

    void logMap(Context context, Map<String, String> map);

    void logOnlyName(Context context, String action);

    void logStrings(Context context, String action1, String action2);

    void logOnResume(Context context);

    void logOnPause(Context context);
}
