/*
 * Contract for one piece of the player's overlay UI: it is first handed a ControlWrapper through
 * attach, supplies its View, and is then told about controller visibility, play and player state,
 * progress, lock changes, moving to the next section and speed changes.
 */
package com.player.core.uicontroller;

import android.view.View;
import android.view.animation.Animation;

import com.player.core.wrapper.ControlWrapper;

/**
 * 控制器里的一个组件（控制栏、完成页、错误页...），由 {@link GestureUIController} 分发播放事件。
 */
public interface IControlComponent {

    void attach(ControlWrapper controlWrapper);

    View getView();

    /**
     * 控制器显示/隐藏，anim 为随之播放的动画
     */
    void onVisibilityChanged(boolean isVisible, Animation anim);

    /**
     * 播放状态，见 BaseVideoView.STATE_*
     */
    void onPlayStateChanged(int playState);

    /**
     * 播放器状态（普通/全屏），见 BaseVideoView.PLAYER_*
     */
    void onPlayerStateChanged(int playerState);

    void setProgress(long duration, long position);

    void onLockStateChanged(boolean isLocked);

    /**
     * 播放下一节
     */
    void onNext();

    void setSpeed(float speed, String speedStr);
}
