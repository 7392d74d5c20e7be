/*
 * Abstract account contract with no state or defaults: a subclass supplies every getter and
 * loginForResult.
 */
package com.youdao.commoninfo.info.base;

import android.app.Activity;

import java.util.Map;

/**
 * 账号信息，由应用实现后通过 YDAccountInfoManager.setYdAccountInfo 注入。
 */
public abstract class YDBaseAccountInfo {
    public abstract String getUserImageUrl();

    public abstract String getUserId();

    public abstract String getOriginalUserId();

    public abstract String getNickName();

    public abstract String getLoginCookie();

    public abstract String getSessionCookie();

    public abstract String getPersistCookie();

    public abstract String getCookieString();

    /**
     * Cookies as a name-to-value map, alongside the single string from getCookieString.
     */
    public abstract Map<String, String> getCookieHeader();

    public abstract boolean isLogin();

    public abstract String getHomeGrade();

    public abstract String getUserGrade();

    public abstract void loginForResult(Activity activity, int requestCode);
}
