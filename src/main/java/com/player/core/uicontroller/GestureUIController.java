/*
 * Draws the controls for a BaseVideoView and passes state from it to each control component in
 * insertion order, then to its own protected hook. This covers visibility, progress, lock, play
 * state and player state. setVideoView builds the ControlWrapper; components added before it are
 * attached then, later ones at once. The first scroll of each touch picks one of seek, brightness
 * or volume, and that choice holds until the finger lifts, when a pending seek is applied.
 * Progress is refreshed once a second while the wrapper reports playing.
 */
package com.player.core.uicontroller;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.player.core.uitls.PlayerUtils;
import com.player.core.videoview.BaseVideoView;
import com.player.core.wrapper.ControlWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 播放控制器：盖在画面上，持有各个控制组件，把视频控件的播放状态、进度分发给它们；
 * 管理显示/自动隐藏、锁定，并处理手势（单击显示/隐藏，双击暂停/播放，横滑调进度，左侧竖滑调亮度，右侧竖滑调音量）。
 */
public abstract class GestureUIController extends FrameLayout {

    /** 控制器显示后自动隐藏的时间(ms) */
    private static final int DEFAULT_TIMEOUT = 4000;
    /** 横向滑满控制器宽度对应的进度变化(ms) */
    private static final int SLIDE_POSITION_RANGE = 120000;

    /**
     * Null until setVideoView. Methods that use it check for null first, except
     * slideToChangePosition, which is reached only from onScroll after the same check.
     */
    protected ControlWrapper mControlWrapper;

    /**
     * Found from the context at init; when null, brightness slides do nothing.
     */
    protected Activity mActivity;

    /**
     * 控制组件，值表示组件的 View 是否放在本控制器里
     */
    protected LinkedHashMap<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();

    /**
     * Logical shown state; show and hide notify only on a real change, so animations are not
     * replayed.
     */
    private boolean mIsShowing;
    private boolean mIsLocked;
    /**
     * True while mShowProgress is posted or looping; lets stopProgress skip the removal when
     * nothing is pending.
     */
    private boolean mIsStartProgress;

    private final Animation mShowAnim;
    private final Animation mHideAnim;

    private GestureDetector mGestureDetector;
    private AudioManager mAudioManager;
    /**
     * Set from the play state: sliding works only in the prepared, playing, paused, buffering and
     * buffered states.
     */
    private boolean mCanSlide;
    /**
     * Cleared by setCanChangePosition; a mostly horizontal first move then selects no slide at
     * all.
     */
    private boolean mCanChangePosition = true;
    /**
     * Set on each finger down, so only the first onScroll of a gesture decides its kind.
     */
    private boolean mFirstTouch;
    private boolean mChangePosition;
    private boolean mChangeBrightness;
    private boolean mChangeVolume;
    /**
     * Volume and brightness read at touch-down. Slides add the total finger travel to these start
     * values, not to the last step.
     */
    private int mStreamVolume;
    private float mBrightness;
    /**
     * Seek target of the current horizontal slide in ms, -1 when there is none; it is applied on
     * finger up.
     */
    private int mSeekPosition = -1;

    /**
     * Posted by startFadeOut to hide the controls DEFAULT_TIMEOUT ms (4 s) after the last show.
     */
    private final Runnable mFadeOut = this::hide;

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            setProgressInternal();
            // Reschedules itself every second while playing; once playback stops the loop ends
            // after one last update and clears mIsStartProgress.
            if (mControlWrapper != null && mControlWrapper.isPlaying()) {
                postDelayed(this, 1000);
            } else {
                mIsStartProgress = false;
            }
        }
    };

    public GestureUIController(Context context) {
        this(context, null);
    }

    public GestureUIController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureUIController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both 300 ms fades are passed to the components and to onVisibilityChanged rather than
        // started here.
        mShowAnim = new AlphaAnimation(0f, 1f);
        mShowAnim.setDuration(300);
        mHideAnim = new AlphaAnimation(1f, 0f);
        mHideAnim.setDuration(300);
        // initView runs inside the constructor, before subclass fields are initialised, so a
        // subclass's getLayoutId must not depend on them.
        initView();
    }

    /**
     * 控制器布局，0 表示子类自己添加布局
     */
    protected abstract int getLayoutId();

    protected void initView() {
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
        mActivity = PlayerUtils.scanForActivity(getContext());
        mAudioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());
    }

    /**
     * 由视频控件调用，把控制器和视频控件连起来
     */
    public void setVideoView(BaseVideoView<?> videoView) {
        // A new wrapper on each call, and every component already added is attached to it.
        mControlWrapper = new ControlWrapper(videoView, this);
        for (IControlComponent component : mControlComponents.keySet()) {
            component.attach(mControlWrapper);
        }
    }

    // ------------------------------------------------------------------ components

    public void addControlComponent(IControlComponent... components) {
        // Null entries are skipped. Each component is marked true, meaning its view lives in this
        // controller, and is attached at once if a video view is already set.
        for (IControlComponent component : components) {
            if (component == null) {
                continue;
            }
            // A component added twice keeps one map entry, but its view already has this parent,
            // so addView then throws.
            mControlComponents.put(component, true);
            if (mControlWrapper != null) {
                component.attach(mControlWrapper);
            }
            // Index 0 keeps the controller's own views (lock, loading...) above the components.
            addView(component.getView(), 0);
        }
    }

    public void removeAllControlComponent() {
        // Only views marked true are removed from this layout; all entries are then dropped.
        for (Map.Entry<IControlComponent, Boolean> entry : mControlComponents.entrySet()) {
            if (entry.getValue()) {
                removeView(entry.getKey().getView());
            }
        }
        mControlComponents.clear();
    }

    /**
     * 找到某一类的组件，没有时为 null
     */
    public <T> T component(Class<T> clazz) {
        // Returns the first match in insertion order, so with two components of the same class the
        // earlier one wins; a superclass or interface also matches.
        for (IControlComponent component : mControlComponents.keySet()) {
            if (clazz.isInstance(component)) {
                return clazz.cast(component);
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ show / hide

    public boolean isShowing() {
        return mIsShowing;
    }

    public void show() {
        if (!mIsShowing) {
            handleVisibilityChanged(true, mShowAnim);
            mIsShowing = true;
        }
        // Runs even when already showing, so each show gives the controls another 4 s before they
        // hide.
        startFadeOut();
    }

    public void hide() {
        // The pending fade is cancelled first, so an outside hide leaves no timer to fire later.
        stopFadeOut();
        if (!mIsShowing) {
            return;
        }
        handleVisibilityChanged(false, mHideAnim);
        mIsShowing = false;
    }

    private void toggleShowState() {
        if (mIsShowing) {
            hide();
        } else {
            show();
        }
    }

    public void startFadeOut() {
        // Removing first keeps at most one fade pending.
        stopFadeOut();
        postDelayed(mFadeOut, DEFAULT_TIMEOUT);
    }

    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    private void handleVisibilityChanged(boolean isVisible, Animation anim) {
        // While locked the components stay hidden; only the controller's own views follow.
        if (!mIsLocked) {
            for (IControlComponent component : mControlComponents.keySet()) {
                component.onVisibilityChanged(isVisible, anim);
            }
        }
        // The controller's own hook runs even while locked.
        onVisibilityChanged(isVisible, anim);
    }

    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    // ------------------------------------------------------------------ progress

    public void startProgress() {
        startProgress(0);
    }

    /**
     * 开始刷新进度，delay(ms) 后第一次刷新
     */
    public void startProgress(long delay) {
        // Replaces any pending update, so repeated calls do not start parallel loops.
        removeCallbacks(mShowProgress);
        postDelayed(mShowProgress, delay);
        mIsStartProgress = true;
    }

    public void stopProgress() {
        if (!mIsStartProgress) {
            return;
        }
        removeCallbacks(mShowProgress);
        mIsStartProgress = false;
    }

    private void setProgressInternal() {
        if (mControlWrapper == null) {
            return;
        }
        // Duration and position are read once and given to every component and then to
        // setProgress, so all see the same pair.
        long duration = mControlWrapper.getDuration();
        long position = mControlWrapper.getCurrentPosition();
        for (IControlComponent component : mControlComponents.keySet()) {
            component.setProgress(duration, position);
        }
        setProgress(duration, position);
    }

    protected void setProgress(long duration, long position) {
    }

    // ------------------------------------------------------------------ lock

    public boolean isLocked() {
        return mIsLocked;
    }

    public void toggleLockState() {
        setLocked(!mIsLocked);
    }

    public void setLocked(boolean locked) {
        // The flag is set before notifying, so anything reading isLocked during the callbacks sees
        // the new value. While locked, visibility changes skip the components and slides are
        // refused.
        mIsLocked = locked;
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onLockStateChanged(locked);
        }
        onLockStateChanged(locked);
    }

    protected void onLockStateChanged(boolean isLocked) {
    }

    // ------------------------------------------------------------------ states from the video view

    /**
     * 播放状态变化，见 BaseVideoView.STATE_*
     */
    public void setPlayState(int playState) {
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onPlayStateChanged(playState);
        }
        onPlayStateChanged(playState);
    }

    protected void onPlayStateChanged(int playState) {
        // Idle and completed also clear the lock; error clears only the shown flag. Neither calls
        // hide, so components get no visibility callback here; only the flag is reset.
        switch (playState) {
            case BaseVideoView.STATE_IDLE:
            case BaseVideoView.STATE_PLAYBACK_COMPLETED:
                mIsLocked = false;
                mIsShowing = false;
                stopFadeOut();
                break;
            case BaseVideoView.STATE_ERROR:
                mIsShowing = false;
                stopFadeOut();
                break;
        }
        mCanSlide = playState == BaseVideoView.STATE_PREPARED
                || playState == BaseVideoView.STATE_PLAYING
                || playState == BaseVideoView.STATE_PAUSED
                || playState == BaseVideoView.STATE_BUFFERING
                || playState == BaseVideoView.STATE_BUFFERED;
    }

    /**
     * 播放器状态变化（普通/全屏），见 BaseVideoView.PLAYER_*
     */
    public void setPlayerState(int playerState) {
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onPlayerStateChanged(playerState);
        }
        onPlayerStateChanged(playerState);
    }

    protected void onPlayerStateChanged(int playerState) {
    }

    /**
     * 播放前跳到历史进度
     */
    public void skipPositionWhenPlay(int position) {
    }

    /**
     * 显示倍速选择
     */
    public void showSpeedSelector() {
    }

    /**
     * 是否可以横滑调进度（直播不可以）
     */
    public void setCanChangePosition(boolean canChangePosition) {
        mCanChangePosition = canChangePosition;
    }

    /**
     * 返回键，返回 true 表示已处理
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * 退出全屏，返回 true 表示已退出
     */
    protected boolean stopFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Fails when no Activity is found, when it is finishing, or when no video view is set.
        if (activity == null || activity.isFinishing() || mControlWrapper == null) {
            return false;
        }
        mControlWrapper.stopFullScreen();
        return true;
    }

    // ------------------------------------------------------------------ gestures

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first; on up or cancel any slide is ended whether or not
        // the detector consumed the event.
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            stopSlide();
        }
        // onDown returns true, so the down is always handled and the following moves keep coming
        // to this view; super runs only for events the detector left alone.
        return handled || super.onTouchEvent(event);
    }

    private void stopSlide() {
        // Components hear onStopSlide only if this gesture had selected a slide.
        if (mChangePosition || mChangeBrightness || mChangeVolume) {
            for (IControlComponent component : mControlComponents.keySet()) {
                if (component instanceof IGestureComponent) {
                    ((IGestureComponent) component).onStopSlide();
                }
            }
        }
        // The seek happens only on finger up and only when a position slide produced a target;
        // brightness and volume are already applied while moving.
        if (mChangePosition && mSeekPosition >= 0 && mControlWrapper != null) {
            mControlWrapper.seekTo(mSeekPosition);
            mSeekPosition = -1;
        }
        mChangePosition = false;
        mChangeBrightness = false;
        mChangeVolume = false;
    }

    private void slideToChangePosition(float deltaX) {
        int width = getMeasuredWidth();
        if (width <= 0) {
            return;
        }
        int duration = (int) mControlWrapper.getDuration();
        int currentPosition = (int) mControlWrapper.getCurrentPosition();
        // Example: on a 1000 px wide view, dragging 250 px right at 60000 ms gives 250/1000 ×
        // 120000 + 60000 = 90000 ms; the result is clamped to 0..duration. The offset counts from
        // touch-down but is added to the position read on this call.
        int position = (int) (deltaX / width * SLIDE_POSITION_RANGE + currentPosition);
        position = Math.max(0, Math.min(duration, position));
        for (IControlComponent component : mControlComponents.keySet()) {
            if (component instanceof IGestureComponent) {
                ((IGestureComponent) component).onPositionChange(position, currentPosition, duration);
            }
        }
        mSeekPosition = position;
    }

    private void slideToChangeBrightness(float deltaY) {
        if (mActivity == null) {
            return;
        }
        int height = getMeasuredHeight();
        if (height <= 0) {
            return;
        }
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Window brightness runs from 0 to 1, and a slide over the full height changes it by 1.
        // Example: from 0.5, 300 px up on a 1200 px view gives 0.75, reported as 75.
        float brightness = mBrightness + deltaY / height;
        brightness = Math.max(0f, Math.min(1f, brightness));
        attributes.screenBrightness = brightness;
        // Only this window's brightness changes, not the system setting.
        window.setAttributes(attributes);
        int percent = (int) (brightness * 100);
        for (IControlComponent component : mControlComponents.keySet()) {
            if (component instanceof IGestureComponent) {
                ((IGestureComponent) component).onBrightnessChange(percent);
            }
        }
    }

    private void slideToChangeVolume(float deltaY) {
        int height = getMeasuredHeight();
        if (height <= 0 || mAudioManager == null) {
            return;
        }
        int streamMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (streamMaxVolume <= 0) {
            return;
        }
        // Example: start volume 5 of max 15, 400 px up on an 800 px view gives 5 + 0.5 × 15 =
        // 12.5, set as 12 and reported as 83 percent from the unrounded value.
        float index = mStreamVolume + deltaY / height * streamMaxVolume;
        index = Math.max(0f, Math.min(streamMaxVolume, index));
        // Flags 0 changes the volume without showing the system volume panel.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) index, 0);
        int percent = (int) (index / streamMaxVolume * 100);
        for (IControlComponent component : mControlComponents.keySet()) {
            if (component instanceof IGestureComponent) {
                ((IGestureComponent) component).onVolumeChange(percent);
            }
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            mFirstTouch = true;
            mChangePosition = false;
            mChangeBrightness = false;
            mChangeVolume = false;
            mStreamVolume = mAudioManager != null ? mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
            // Reads this window's brightness, not the system value.
            mBrightness = mActivity != null ? mActivity.getWindow().getAttributes().screenBrightness : -1f;
            // A negative brightness means the window follows the system setting; start from the middle.
            if (mBrightness < 0f) {
                mBrightness = 0.5f;
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Fires only once the detector has ruled out a double tap, so the toggle waits that
            // short delay.
            toggleShowState();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // e1 can be null when the detector has no down event. Sliding is also refused before
            // the video is ready, while locked, or with no video view.
            if (e1 == null || !mCanSlide || mIsLocked || mControlWrapper == null) {
                return false;
            }
            // Right and up are positive.
            float deltaX = e2.getX() - e1.getX();
            float deltaY = e1.getY() - e2.getY();
            if (mFirstTouch) {
                // The first step decides: mostly horizontal means seek, otherwise volume on the
                // right half and brightness on the left; a tie counts as horizontal.
                mChangePosition = Math.abs(distanceX) >= Math.abs(distanceY);
                if (!mChangePosition) {
                    if (e2.getX() > getMeasuredWidth() / 2f) {
                        mChangeVolume = true;
                    } else {
                        mChangeBrightness = true;
                    }
                } else if (!mCanChangePosition) {
                    // With seeking disabled, a horizontal start selects nothing, and since
                    // mFirstTouch is cleared below, the rest of the gesture does nothing either.
                    mChangePosition = false;
                }
                if (mChangePosition || mChangeBrightness || mChangeVolume) {
                    for (IControlComponent component : mControlComponents.keySet()) {
                        if (component instanceof IGestureComponent) {
                            ((IGestureComponent) component).onStartSlide();
                        }
                    }
                }
                // Cleared so later scroll steps keep the kind chosen here.
                mFirstTouch = false;
            }
            if (mChangePosition) {
                slideToChangePosition(deltaX);
            } else if (mChangeBrightness) {
                slideToChangeBrightness(deltaY);
            } else if (mChangeVolume) {
                slideToChangeVolume(deltaY);
            }
            return true;
        }
    }
}
