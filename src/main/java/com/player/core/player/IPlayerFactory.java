/*
 * Builds a new playback engine instance for a given Context.
 */
package com.player.core.player;

import android.content.Context;

/**
 * 创建播放内核的工厂，由 {@link com.player.core.uitls.VideoViewConfig} 配置给视频控件。
 */
public interface IPlayerFactory<P extends AbstractPlayer> {
    P createPlayer(Context context);
}
