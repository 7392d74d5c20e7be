// Stand-in for the Aliyun player SDK (not served by Maven Central; native code): com.aliyun.player.IPlayer,
// the player calls and the listener interfaces the app uses.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;

public interface IPlayer {

    enum SeekMode {
        Accurate,
        Inaccurate
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnLoadingStatusListener(OnLoadingStatusListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnRenderingStartListener(OnRenderingStartListener listener);

    boolean isAutoPlay();

    void prepare();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(long position, SeekMode mode);

    long getDuration();

    void setSurface(Surface surface);

    float getVolume();

    void setVolume(float volume);

    boolean isLoop();

    void setLoop(boolean loop);

    float getSpeed();

    void setSpeed(float speed);
}
