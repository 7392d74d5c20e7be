/*
 * Gives controller components one object to drive both playback and the overlay. Player calls such
 * as start, seekTo, setSpeed, screenshots and full screen go straight to the video view. Show and
 * hide, fade-out, progress, lock and speed-selector calls go to the gesture controller. The
 * wrapper keeps no state of its own: both targets are fixed at construction, and each call reads
 * the current state from its target.
 */
package com.player.core.wrapper;

import android.app.Activity;
import android.graphics.Bitmap;

import com.player.core.uicontroller.GestureUIController;
import com.player.core.videoview.BaseVideoView;

/**
 * 给控制组件用的入口：播放相关的调用转给视频控件，显示/进度/锁定相关的调用转给控制器。
 */
public class ControlWrapper {

    private final BaseVideoView<?> mVideoView;

    private final GestureUIController mController;

    /**
     * Both references are stored as given and never replaced; no null check is made here.
     */
    public ControlWrapper(BaseVideoView<?> videoView, GestureUIController controller) {
        mVideoView = videoView;
        mController = controller;
    }

    // ------------------------------------------------------------------ player

    public void start() {
        mVideoView.start();
    }

    public void pause() {
        mVideoView.pause();
    }

    public void togglePlay() {
        // The choice reads isPlaying at call time, so a playing video is paused and any other
        // state, paused or not yet started, leads to start.
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public long getDuration() {
        return mVideoView.getDuration();
    }

    public long getCurrentPosition() {
        return mVideoView.getCurrentPosition();
    }

    public void seekTo(long pos) {
        mVideoView.seekTo(pos);
    }

    public int getBufferedPercentage() {
        return mVideoView.getBufferedPercentage();
    }

    public void setSpeed(float speed) {
        mVideoView.setSpeed(speed);
    }

    public Bitmap doScreenShot() {
        return mVideoView.doScreenShot();
    }

    public boolean isFullScreen() {
        return mVideoView.isFullScreen();
    }

    public void startFullScreen() {
        mVideoView.startFullScreen();
    }

    public void stopFullScreen() {
        mVideoView.stopFullScreen();
    }

    public void toggleFullScreen(Activity activity) {
        // A null or finishing activity makes the call a no-op; the activity is only checked here
        // and is never passed on.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (isFullScreen()) {
            stopFullScreen();
        } else {
            startFullScreen();
        }
    }

    // ------------------------------------------------------------------ controller

    public boolean isShowing() {
        return mController.isShowing();
    }

    public void show() {
        mController.show();
    }

    public void hide() {
        mController.hide();
    }

    public void startFadeOut() {
        mController.startFadeOut();
    }

    public void stopFadeOut() {
        mController.stopFadeOut();
    }

    public void startProgress() {
        mController.startProgress();
    }

    public void startProgress(long delay) {
        mController.startProgress(delay);
    }

    public void stopProgress() {
        mController.stopProgress();
    }

    public void toggleLockState() {
        mController.toggleLockState();
    }

    public void showSpeedSelector() {
        mController.showSpeedSelector();
    }
}
