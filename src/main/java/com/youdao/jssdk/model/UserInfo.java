/*
 * The app fills this through setters, and YDKManager serialises it into the getUserInfo reply,
 * each field as a key next to code. Primitive login always appears, while unset strings are
 * omitted.
 */
package com.youdao.jssdk.model;

/**
 * getUserInfo 回给页面的用户信息
 */
public class UserInfo {
    private boolean login;
    private String userName;
    private String userAvatar;
    private String userId;
    private String type;

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
