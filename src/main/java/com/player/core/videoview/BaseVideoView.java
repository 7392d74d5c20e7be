/*
 * Hosts video playback inside a black child container: the constructor takes the player and render
 * factories from the global config, and startPlay creates the player, registers this view as its
 * event listener, adds a render view at the bottom of the container and prepares the source.
 * Player callbacks are turned into STATE_* values that are passed on to the controller.
 * mSkipPosition is applied once after preparation, and mUploadStartPosition marks where the next
 * progress upload begins. Full screen moves the container between this view and the window's decor
 * view.
 */
package com.player.core.videoview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.player.core.bean.VideoDetailBean;
import com.player.core.player.AbstractPlayer;
import com.player.core.player.IPlayerFactory;
import com.player.core.render.IRenderView;
import com.player.core.render.IRenderViewFactory;
import com.player.core.uicontroller.GestureUIController;
import com.player.core.uitls.PlayerUtils;
import com.player.core.uitls.VideoViewConfig;
import com.player.core.uitls.VideoViewManager;
import com.youdao.commoninfo.ProgressUploadManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 视频控件：用配置的工厂创建播放内核和显示画面的 View，把播放内核的事件变成播放状态，
 * 交给控制器（{@link GestureUIController}）显示；并按 {@link #setUploadData} 上传观看进度。
 */
public class BaseVideoView<P extends AbstractPlayer> extends FrameLayout
        implements AbstractPlayer.PlayerEventListener {

    // 播放状态
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    // 播放器状态
    public static final int PLAYER_NORMAL = 110;
    public static final int PLAYER_FULL_SCREEN = 111;

    /**
     * Playback engine; null until startPlay creates it and again after release, which is why many
     * methods check it before use.
     */
    protected P mMediaPlayer;
    protected IPlayerFactory<P> mPlayerFactory;
    protected IRenderViewFactory mRenderViewFactory;
    protected IRenderView mRenderView;

    /**
     * 放画面和控制器的容器，全屏时移到 Activity 的 DecorView 里
     */
    protected FrameLayout mPlayerContainer;

    protected GestureUIController mVideoController;

    /**
     * One of STATE_*; it is changed only through setPlayState, so the controller sees every
     * change.
     */
    protected int mCurrentPlayState = STATE_IDLE;
    protected int mCurrentPlayerState = PLAYER_NORMAL;
    /**
     * Set by startFullScreen and cleared by stopFullScreen; startPrepare reads it to report the
     * matching PLAYER_* value.
     */
    protected boolean mIsFullScreen;
    /**
     * Remembered so that each new render view created by addDisplay gets the same scale type.
     */
    protected int mCurrentScreenScaleType = IRenderView.SCREEN_SCALE_DEFAULT;

    protected String mUrl;
    protected VideoDetailBean mVideoBean;

    /**
     * 准备好后要跳到的位置(ms)
     */
    protected long mSkipPosition;

    // 进度上传
    private String mUploadVideoId;
    private String mUploadProductId;
    /**
     * Start of the range the next uploadProgress sends; each upload moves it to the end position
     * it just uploaded.
     */
    private long mUploadStartPosition;
    private Function1<? super Integer, Unit> mUploadResult;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("unchecked")
    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        VideoViewConfig config = VideoViewManager.getConfig();
        // Unchecked cast: the config holds a factory of unknown player type, and it is treated
        // here as one that produces P.
        mPlayerFactory = (IPlayerFactory<P>) config.mPlayerFactory;
        mRenderViewFactory = config.mRenderViewFactory;
        // Playback lives in a separate child container rather than in this view directly, so full
        // screen can move the container without moving this view.
        mPlayerContainer = new FrameLayout(getContext());
        mPlayerContainer.setBackgroundColor(Color.BLACK);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // ------------------------------------------------------------------ source

    /**
     * 播放本地文件或网络地址
     */
    public void setUrl(String url) {
        mUrl = url;
        // Clearing the bean makes the URL the source, since startPrepare checks the bean first.
        mVideoBean = null;
    }

    /**
     * 播放点播视频（videoId/playAuth），videoId 为本节课文的 id，进度按它上传
     */
    public void setVideoBean(String videoId, VideoDetailBean videoBean) {
        mVideoBean = videoBean;
        mUrl = null;
        mUploadVideoId = videoId;
        mSkipPosition = 0;
        // A new video starts with no pending seek and with uploads counted from 0; call
        // skipPositionWhenPlay afterwards to resume from a saved position.
        mUploadStartPosition = 0;
    }

    /**
     * 在已有的播放器上换一个视频源重新播放（重试、下一节），还没有播放器时开始播放
     */
    public void playSwitchSource(String videoId, VideoDetailBean videoBean) {
        mVideoBean = videoBean;
        mUrl = null;
        // Another video's progress is counted from its own start.
        if (!TextUtils.equals(videoId, mUploadVideoId)) {
            mUploadStartPosition = mSkipPosition;
        }
        mUploadVideoId = videoId;
        // Without a player this falls back to the full startPlay path; otherwise the existing
        // player is reset and a fresh render view is attached before preparing again.
        if (mMediaPlayer == null) {
            startPlay();
            return;
        }
        mMediaPlayer.reset();
        addDisplay();
        startPrepare();
    }

    /**
     * 播放前跳到历史进度(ms)
     */
    public void skipPositionWhenPlay(int position) {
        mSkipPosition = position;
        // Uploads then start at the resume point: skipping to 120000 and later uploading at 180000
        // reports the range 120000 to 180000.
        mUploadStartPosition = position;
        if (mVideoController != null) {
            mVideoController.skipPositionWhenPlay(position);
        }
    }

    private boolean hasDataSource() {
        return mVideoBean != null || !TextUtils.isEmpty(mUrl);
    }

    // ------------------------------------------------------------------ progress upload

    public void setUploadData(String videoId, String productId) {
        mUploadVideoId = videoId;
        mUploadProductId = productId;
    }

    /**
     * 上传结果回调，见 ProgressUploadInterface.CODE_*
     */
    public void setMUploadResult(Function1<? super Integer, Unit> uploadResult) {
        mUploadResult = uploadResult;
    }

    /**
     * 上传从上次上传（或开始播放）的位置到 position(ms) 的观看进度
     */
    public void uploadProgress(long position) {
        // Without both ids nothing is sent and the start position is left unchanged.
        if (TextUtils.isEmpty(mUploadVideoId) || TextUtils.isEmpty(mUploadProductId)) {
            return;
        }
        long startPosition = mUploadStartPosition;
        // The start moves before the upload call, so if playback began at 30000, uploads at 60000
        // and then 90000 report 30000–60000 and then 60000–90000.
        mUploadStartPosition = position;
        ProgressUploadManager.INSTANCE.upload(mUploadVideoId, mUploadProductId, startPosition, position, mUploadResult);
    }

    // ------------------------------------------------------------------ playback

    /**
     * 开始播放；暂停时继续播放，播放完成时从头播放
     */
    public void start() {
        // IDLE builds a new player, COMPLETED rewinds to 0 first, and PREPARED, PLAYING, PAUSED,
        // BUFFERING and BUFFERED simply start; ERROR and PREPARING do nothing.
        if (mCurrentPlayState == STATE_IDLE) {
            startPlay();
        } else if (mCurrentPlayState == STATE_PLAYBACK_COMPLETED) {
            mMediaPlayer.seekTo(0);
            startInPlaybackState();
        } else if (isInPlaybackState()) {
            startInPlaybackState();
        }
    }

    protected void startPlay() {
        // With neither a bean nor a non-empty URL, no player is created and the state stays IDLE.
        if (!hasDataSource()) {
            return;
        }
        // The render view is attached to the player created just before it, and the data source is
        // set only after both exist.
        initPlayer();
        addDisplay();
        startPrepare();
    }

    protected void initPlayer() {
        mMediaPlayer = mPlayerFactory.createPlayer(getContext());
        // Registering this view as the listener routes the engine's prepared, info, completion,
        // error and size callbacks into the methods below.
        mMediaPlayer.setPlayerEventListener(this);
        mMediaPlayer.initPlayer();
        mMediaPlayer.setOptions();
    }

    /**
     * 新建显示画面的 View 放到容器最下层
     */
    protected void addDisplay() {
        if (mRenderView != null) {
            // Any previous render view is detached and released, so the container holds only one.
            mPlayerContainer.removeView(mRenderView.getView());
            mRenderView.release();
        }
        mRenderView = mRenderViewFactory.createRenderView(getContext());
        mRenderView.attachToPlayer(mMediaPlayer);
        mRenderView.setScaleType(mCurrentScreenScaleType);
        // Index 0 puts the picture beneath the controller, which setVideoController appends on
        // top.
        mPlayerContainer.addView(mRenderView.getView(), 0,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    protected void startPrepare() {
        // A bean takes priority over a URL; setUrl and setVideoBean each clear the other, so
        // usually only one is set.
        if (mVideoBean != null) {
            mMediaPlayer.setDataSource(mVideoBean, null);
        } else if (!TextUtils.isEmpty(mUrl)) {
            mMediaPlayer.setDataSource(mUrl, null);
        } else {
            return;
        }
        mMediaPlayer.prepareAsync();
        setPlayState(STATE_PREPARING);
        // Reports the current screen mode, so a controller sees PLAYER_FULL_SCREEN again after a
        // source switch made in full screen.
        setPlayerState(mIsFullScreen ? PLAYER_FULL_SCREEN : PLAYER_NORMAL);
    }

    protected void startInPlaybackState() {
        mMediaPlayer.start();
        setPlayState(STATE_PLAYING);
        // Keeps the display awake while playing; pause, completion, error and release turn this
        // off.
        setKeepScreenOn(true);
    }

    protected boolean isInPlaybackState() {
        // True for PREPARED, PLAYING, PAUSED, BUFFERING and BUFFERED; these are the states in
        // which start, seek, pause and resume reach the engine.
        return mMediaPlayer != null
                && mCurrentPlayState != STATE_ERROR
                && mCurrentPlayState != STATE_IDLE
                && mCurrentPlayState != STATE_PREPARING
                && mCurrentPlayState != STATE_PLAYBACK_COMPLETED;
    }

    public void pause() {
        // The engine is also asked, so a video that is already stopped is left alone instead of
        // being paused again.
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
            setKeepScreenOn(false);
        }
    }

    public void resume() {
        if (isInPlaybackState() && !mMediaPlayer.isPlaying()) {
            startInPlaybackState();
        }
    }

    /**
     * 释放播放器，回到空闲状态
     */
    public void release() {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.release();
        // Nulling the player and returning to IDLE makes the next start() go through startPlay
        // again with the stored source.
        mMediaPlayer = null;
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView.getView());
            mRenderView.release();
            mRenderView = null;
        }
        setKeepScreenOn(false);
        // A pending resume position is dropped, so a replay after release starts from the
        // beginning unless skipPositionWhenPlay is called again.
        mSkipPosition = 0;
        setPlayState(STATE_IDLE);
    }

    public void seekTo(long pos) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(pos);
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        // Returns 0 when no player exists, as do the duration and buffered percentage below.
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mMediaPlayer != null ? mMediaPlayer.getDuration() : 0;
    }

    public int getBufferedPercentage() {
        return mMediaPlayer != null ? mMediaPlayer.getBufferedPercentage() : 0;
    }

    public void setSpeed(float speed) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSpeed(speed);
        }
    }

    /**
     * 当前画面截图，没有画面时为 null
     */
    public Bitmap doScreenShot() {
        return mRenderView != null ? mRenderView.doScreenShot() : null;
    }

    /**
     * 画面缩放类型，见 IRenderView.SCREEN_SCALE_*
     */
    public void setScreenScaleType(int screenScaleType) {
        mCurrentScreenScaleType = screenScaleType;
        if (mRenderView != null) {
            mRenderView.setScaleType(screenScaleType);
        }
    }

    // ------------------------------------------------------------------ player events

    @Override
    public void onPrepared() {
        // The player may have started on its own already; then the view stays in the playing state.
        if (mCurrentPlayState != STATE_PLAYING) {
            setPlayState(STATE_PREPARED);
        }
        // The skip is applied once; clearing it means a later prepare does not jump again unless
        // skipPositionWhenPlay sets it anew.
        if (mSkipPosition > 0) {
            mMediaPlayer.seekTo(mSkipPosition);
            mSkipPosition = 0;
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        switch (what) {
            // Buffering start and end map to their own states, while rendering start and playing
            // both mean the picture is moving; any other code is ignored.
            case AbstractPlayer.MEDIA_INFO_BUFFERING_START:
                setPlayState(STATE_BUFFERING);
                break;
            case AbstractPlayer.MEDIA_INFO_BUFFERING_END:
                setPlayState(STATE_BUFFERED);
                break;
            case AbstractPlayer.MEDIA_INFO_RENDERING_START:
            case AbstractPlayer.MEDIA_INFO_PLAYING:
                setPlayState(STATE_PLAYING);
                setKeepScreenOn(true);
                break;
        }
    }

    @Override
    public void onCompletion() {
        setKeepScreenOn(false);
        // A finished video keeps no pending skip, so restarting through start() plays from 0.
        mSkipPosition = 0;
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public void onError() {
        setKeepScreenOn(false);
        setPlayState(STATE_ERROR);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (mRenderView != null) {
            mRenderView.setVideoSize(width, height);
        }
    }

    // ------------------------------------------------------------------ controller and states

    /**
     * 设置控制器，放在画面上面
     */
    public void setVideoController(GestureUIController videoController) {
        if (mVideoController != null) {
            // The old controller leaves the container before the new one is added, so only one is
            // shown.
            mPlayerContainer.removeView(mVideoController);
        }
        mVideoController = videoController;
        if (videoController != null) {
            videoController.setVideoView(this);
            mPlayerContainer.addView(videoController,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // The new controller is given the current states right away instead of waiting for the
            // next change.
            videoController.setPlayerState(mCurrentPlayerState);
            videoController.setPlayState(mCurrentPlayState);
        }
    }

    protected void setPlayState(int playState) {
        // Repeats are dropped, so a MEDIA_INFO_PLAYING after RENDERING_START reaches the
        // controller only once; setPlayerState below has no such check and always forwards.
        if (mCurrentPlayState == playState) {
            return;
        }
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
    }

    protected void setPlayerState(int playerState) {
        mCurrentPlayerState = playerState;
        if (mVideoController != null) {
            mVideoController.setPlayerState(playerState);
        }
    }

    /**
     * 返回键，返回 true 表示控制器已处理
     */
    public boolean onBackPressed() {
        // False without a controller, which leaves the back press to the caller.
        return mVideoController != null && mVideoController.onBackPressed();
    }

    protected Activity getActivity() {
        return PlayerUtils.scanForActivity(getContext());
    }

    // ------------------------------------------------------------------ full screen

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    /**
     * 全屏：隐藏系统栏，把容器移到 DecorView 里铺满窗口
     */
    public void startFullScreen() {
        if (mIsFullScreen) return;
        Activity activity = getActivity();
        // Without an Activity behind the context nothing changes, and mIsFullScreen stays false.
        if (activity == null) return;

        mIsFullScreen = true;
        PlayerUtils.hideSysBar(activity);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The container must leave this view before joining the decor view, because an Android
        // view can have only one parent.
        removeView(mPlayerContainer);
        decorView.addView(mPlayerContainer);
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    public void stopFullScreen() {
        if (!mIsFullScreen) return;
        Activity activity = getActivity();
        if (activity == null) return;

        mIsFullScreen = false;
        PlayerUtils.showSysBar(activity);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The container goes back into this view; the system bars are shown first, and then the
        // controller is told PLAYER_NORMAL.
        decorView.removeView(mPlayerContainer);
        addView(mPlayerContainer);
        setPlayerState(PLAYER_NORMAL);
    }
}
