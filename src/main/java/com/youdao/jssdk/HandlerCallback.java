/*
 * Lists the operations the page can ask of the app through YDKManager. YDKManager wraps each in a
 * handler, mostly under the same name; ajax and rlog are the exceptions. It calls them on the main
 * thread. Getters hand back beans that YDKManager serialises into a success reply, and a null bean
 * gives a null reply body.
 */
package com.youdao.jssdk;

import com.youdao.jssdk.jsbridge.entity.Message;
import com.youdao.jssdk.model.AjaxInfo;
import com.youdao.jssdk.model.ImageInfo;
import com.youdao.jssdk.model.ProductInfo;
import com.youdao.jssdk.model.ShareInfo;
import com.youdao.jssdk.model.UserInfo;

/**
 * 由应用实现的默认 handler。
 * 返回 boolean 的方法：true 表示已处理，YDKManager 回复成功；false 回复失败。
 * 带 Message 的方法由实现自己通过 YDKManager.response 回复。
 */
public interface HandlerCallback {

    ProductInfo getProductInfo();

    boolean toast(String text, String type, int duration);

    void chooseImage(Message msg);

    boolean previewImage(ImageInfo image);

    void uploadImage(Message msg, String localId, int isShowProgressTips);

    void downloadImage(Message msg, String serverId, int isShowProgressTips);

    boolean startRecord();

    boolean stopRecord();

    boolean playVoice(Message msg, String localId, float seconds);

    boolean pauseVoice(Message msg, String localId);

    boolean stopVoice(Message msg, String localId);

    void share(Message msg, ShareInfo shareInfo);

    UserInfo getUserInfo();

    void login(Message msg);

    void handleAjaxRequest(Message msg, AjaxInfo ajaxInfo);

    boolean rLog(String jsonLog);
}
