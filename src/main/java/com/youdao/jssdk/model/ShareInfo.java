/*
 * Parsed by Gson from share data; silence is false when the page does not send it.
 */
package com.youdao.jssdk.model;

/**
 * 页面 share 的参数；silence 为 true 时只保存分享信息，不立即分享
 */
public class ShareInfo {
    private String title;
    private String desc;
    private String link;
    private String imgUrl;
    private boolean silence;

    public boolean isSilence() {
        return silence;
    }

    public void setSilence(boolean silence) {
        this.silence = silence;
    }
}
