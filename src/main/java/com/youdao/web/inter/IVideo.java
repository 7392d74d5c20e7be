package com.youdao.web.inter;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * 视频播放状态管理接口
 */

public interface IVideo {
    /**
     * 是否全屏或正在播放小窗状态
     */
    boolean isVideoState();

    /**
     * 显示全屏
     */
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    /**
     * 退出全屏
     *
     * @param isQuickly 是否快进退出视频
     * @param requiredVideoOri 是否需要调整视频方向
     */
    void onHideCustomView(Boolean isQuickly, Boolean requiredVideoOri);
}
