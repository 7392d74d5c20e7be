package com.player.core.uicontroller;

/**
 * 接收手势滑动（进度、亮度、音量）的组件
 */
public interface IGestureComponent extends IControlComponent {

    void onStartSlide();

    void onStopSlide();

    /**
     * @param slidePosition   滑动到的位置(ms)
     * @param currentPosition 当前播放位置(ms)
     * @param duration        总时长(ms)
     */
    void onPositionChange(int slidePosition, int currentPosition, int duration);

    void onBrightnessChange(int percent);

    void onVolumeChange(int percent);
}
