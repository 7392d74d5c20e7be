// Stand-in for the Aliyun player SDK (not served by Maven Central; native code): the player made by
// AliPlayerFactory. It decodes and draws nothing: it accepts a source, reports it prepared, and runs a
// clock of a fixed length (DURATION_MS) while started, telling the app the position, the buffered
// position, the state changes and the completion through the listeners it set; a source it cannot find
// (no video id, or a local file that is not there) is reported as an error. All callbacks come on the
// main looper.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.File;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

class StandInAliPlayer implements AliPlayer {

    /** length of every source, as the stand-in cannot read the media */
    static final long DURATION_MS = 60_000L;
    static final int VIDEO_WIDTH = 1280;
    static final int VIDEO_HEIGHT = 720;
    private static final long TICK_MS = 500L;

    // states as the app reads them (3 is playing)
    private static final int idle = 0;
    private static final int prepared = 2;
    private static final int started = 3;
    private static final int paused = 4;
    private static final int stopped = 5;
    private static final int completion = 6;
    private static final int error = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private OnStateChangedListener stateChangedListener;
    private OnLoadingStatusListener loadingStatusListener;
    private OnInfoListener infoListener;
    private OnPreparedListener preparedListener;
    private OnErrorListener errorListener;
    private OnVideoSizeChangedListener videoSizeChangedListener;
    private OnCompletionListener completionListener;
    private OnRenderingStartListener renderingStartListener;

    private boolean hasSource;
    private boolean loop;
    private float volume = 1f;
    private float speed = 1f;
    private int state = idle;
    private long position;
    private long duration;
    private boolean renderingStarted;
    private boolean released;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != started) {
                return;
            }
            // This is a clock and not the media's real playback. At speed 2 each 500 ms tick moves
            // position by 1000 ms, so DURATION_MS of 60000 is reached after 60 ticks, about 30
            // seconds.
            position = Math.min(duration, position + (long) (TICK_MS * speed));
            info(InfoCode.CurrentPosition, position);
            if (position >= duration) {
                if (loop) {
                    position = 0;
                } else {
                    setState(completion);
                    if (completionListener != null) {
                        completionListener.onCompletion();
                    }
                    return;
                }
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateChangedListener = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        loadingStatusListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        videoSizeChangedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        renderingStartListener = listener;
    }

    @Override
    public void setDataSource(UrlSource source) {
        String uri = source == null ? null : source.getUri();
        // a local file must be there; an address with a scheme is taken as it is
        hasSource = uri != null && !uri.isEmpty() && (uri.contains("://") || new File(uri).isFile());
    }

    @Override
    public void setDataSource(VidAuth source) {
        hasSource = source != null && source.getVid() != null && !source.getVid().isEmpty();
    }

    @Override
    public boolean isAutoPlay() {
        return false;
    }

    @Override
    public void prepare() {
        if (released) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> {
            if (!hasSource) {
                setState(error);
                if (errorListener != null) {
                    errorListener.onError(new ErrorInfo(ErrorCode.ERROR_UNKNOWN, "no data source"));
                }
                return;
            }
            if (loadingStatusListener != null) {
                loadingStatusListener.onLoadingBegin();
                loadingStatusListener.onLoadingProgress(100, 0f);
                loadingStatusListener.onLoadingEnd();
            }
            duration = DURATION_MS;
            position = 0;
            renderingStarted = false;
            setState(prepared);
            if (videoSizeChangedListener != null) {
                videoSizeChangedListener.onVideoSizeChanged(VIDEO_WIDTH, VIDEO_HEIGHT);
            }
            // Nothing is fetched, so the whole length is reported as buffered at once, unlike the
            // Aliyun player, which reports the buffered position as it loads.
            info(InfoCode.BufferedPosition, duration);
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
        });
    }

    @Override
    public void start() {
        if (released || (state != prepared && state != paused && state != completion && state != started)) {
            return;
        }
        if (state == started) {
            return;
        }
        if (state == completion) {
            position = 0;
        }
        setState(started);
        if (!renderingStarted) {
            renderingStarted = true;
            if (renderingStartListener != null) {
                renderingStartListener.onRenderingStart();
            }
        }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    @Override
    public void pause() {
        if (state == started) {
            handler.removeCallbacks(tick);
            setState(paused);
        }
    }

    @Override
    public void stop() {
        if (state == idle || state == stopped) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        setState(stopped);
    }

    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        hasSource = false;
        position = 0;
        duration = 0;
        setState(idle);
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        released = true;
        stateChangedListener = null;
        loadingStatusListener = null;
        infoListener = null;
        preparedListener = null;
        errorListener = null;
        videoSizeChangedListener = null;
        completionListener = null;
        renderingStartListener = null;
    }

    @Override
    public void seekTo(long position, SeekMode mode) {
        if (duration <= 0) {
            return;
        }
        // The mode is ignored: the position jumps exactly to the clamped value at once. With the
        // Aliyun player, Inaccurate may land on a nearby key frame. For example, seekTo(-5) gives
        // 0 and seekTo(90000) gives 60000.
        this.position = Math.max(0, Math.min(duration, position));
        info(InfoCode.CurrentPosition, this.position);
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public boolean isLoop() {
        return loop;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(newState);
        }
    }

    private void info(InfoCode code, long value) {
        if (infoListener != null) {
            infoListener.onInfo(new InfoBean(code, value));
        }
    }
}
