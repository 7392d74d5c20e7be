/*
 * Describes a view that shows decoded video: it receives the player, the video size and a scale
 * mode, and frees its drawing resources on release.
 */
package com.player.core.render;

import android.graphics.Bitmap;
import android.view.View;

import com.player.core.player.AbstractPlayer;

/**
 * 显示视频画面的 View
 */
public interface IRenderView {

    /** 按视频宽高比适应 */
    int SCREEN_SCALE_DEFAULT = 0;
    /** 16:9 */
    int SCREEN_SCALE_16_9 = 1;
    /** 4:3 */
    int SCREEN_SCALE_4_3 = 2;
    /** 填满父布局 */
    int SCREEN_SCALE_MATCH_PARENT = 3;

    /**
     * 把画面交给播放器
     */
    void attachToPlayer(AbstractPlayer player);

    void setVideoSize(int videoWidth, int videoHeight);

    /**
     * Takes one of the SCREEN_SCALE_* values above.
     */
    void setScaleType(int scaleType);

    View getView();

    /**
     * 当前画面截图，没有画面时为 null
     */
    Bitmap doScreenShot();

    void release();
}
