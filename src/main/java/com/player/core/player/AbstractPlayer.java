/*
 * Declares what a playback engine must provide: source setup, preparation, transport control,
 * seeking, position and buffering queries, output surface, volume, looping and speed. It also
 * defines the listener through which the engine reports events. Subclasses report through
 * mIPlayerEventListener, which holds the listener set last.
 */
package com.player.core.player;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.player.core.bean.VideoDetailBean;

import java.util.Map;

/**
 * 播放器的抽象：由具体的播放内核实现，通过 {@link PlayerEventListener} 把播放事件报给视频控件。
 */
public abstract class AbstractPlayer {

    /** 开始渲染视频 */
    public static final int MEDIA_INFO_RENDERING_START = 3;
    /** 开始缓冲 */
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    /** 缓冲结束 */
    public static final int MEDIA_INFO_BUFFERING_END = 702;
    /** 进入播放中 */
    public static final int MEDIA_INFO_PLAYING = 10002;

    /**
     * 播放器事件回调
     */
    public interface PlayerEventListener {
        void onError();

        void onCompletion();

        /**
         * The MEDIA_INFO_* constants above give the values of what that this class defines.
         */
        void onInfo(int what, int extra);

        void onPrepared();

        void onVideoSizeChanged(int width, int height);
    }

    /**
     * Null until setPlayerEventListener is called, so a subclass must check it before reporting an
     * event.
     */
    protected PlayerEventListener mIPlayerEventListener;

    public void setPlayerEventListener(PlayerEventListener playerEventListener) {
        mIPlayerEventListener = playerEventListener;
    }

    public abstract void initPlayer();

    public abstract void setOptions();

    /**
     * Three source overloads: a path with request headers, an asset file descriptor, or a
     * VideoDetailBean carrying vod identifiers together with headers.
     */
    public abstract void setDataSource(String path, Map<String, String> headers);

    public abstract void setDataSource(AssetFileDescriptor fd);

    public abstract void setDataSource(VideoDetailBean videoBean, Map<String, String> headers);

    public abstract void start();

    public abstract void pause();

    public abstract void stop();

    /**
     * Preparation is asynchronous; readiness is reported later through onPrepared.
     */
    public abstract void prepareAsync();

    public abstract void reset();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getBufferedPercentage();

    /**
     * setSurface and setDisplay are two ways of handing over the drawing target; TextureRenderView
     * uses setSurface.
     */
    public abstract void setSurface(Surface surface);

    public abstract void setDisplay(SurfaceHolder holder);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setLooping(boolean isLooping);

    public abstract void setSpeed(float speed);

    public abstract float getSpeed();

    public abstract long getTcpSpeed();
}
