// Stand-in for the Aliyun media downloader SDK (not served by Maven Central; native code):
// com.aliyun.downloader.AliMediaDownloader. It fetches nothing from a video service: prepare reports one
// track for the video id, start counts the progress up to 100 in steps on the main looper and then leaves
// an empty placeholder file <save dir>/<vid>.mp4 as the download; a missing video id or save dir, or a
// file that cannot be written, is reported as an error.
package com.aliyun.downloader;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

public class AliMediaDownloader {

    public interface OnPreparedListener {
        void onPrepared(MediaInfo mediaInfo);
    }

    public interface OnProgressListener {
        void onDownloadingProgress(int percent);

        void onProcessingProgress(int percent);
    }

    public interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    private static final String FORMAT = "mp4";
    private static final String DEFINITION = "FD";
    private static final int STEP = 10;
    private static final long STEP_MS = 200L;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private OnPreparedListener preparedListener;
    private OnProgressListener progressListener;
    private OnErrorListener errorListener;
    private OnCompletionListener completionListener;

    private String saveDir;
    private VidAuth source;
    private String filePath;
    private int percent;
    private boolean released;

    AliMediaDownloader() {
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void updateSource(VidAuth source) {
        this.source = source;
    }

    public void prepare(VidAuth source) {
        this.source = source;
        handler.post(() -> {
            if (released) {
                return;
            }
            String vid = source == null ? null : source.getVid();
            if (vid == null || vid.isEmpty()) {
                error("no video id");
                return;
            }
            if (preparedListener != null) {
                TrackInfo track = new TrackInfo(0, DEFINITION, FORMAT, 0L);
                preparedListener.onPrepared(new MediaInfo(vid, Collections.singletonList(track)));
            }
        });
    }

    /**
     * This is an empty body. The Aliyun downloader picks the track to download by this index; here
     * prepare offers only one track, and the choice changes nothing.
     */
    public void selectItem(int index) {
    }

    public void start() {
        if (released) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::step, STEP_MS);
    }

    private void step() {
        if (released) {
            return;
        }
        // With STEP 10 and STEP_MS 200, percent goes 10, 20, ..., 100 over ten steps, about two
        // seconds after start. stop keeps percent, so a later start goes on from there. deleteFile
        // sets it back to 0.
        percent = Math.min(100, percent + STEP);
        if (percent == 100) {
            File file = outputFile();
            if (file == null) {
                error("no save dir");
                return;
            }
            try {
                File dir = file.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) {
                    throw new IOException("cannot make " + dir);
                }
                if (!file.exists() && !file.createNewFile()) {
                    throw new IOException("cannot write " + file);
                }
            } catch (IOException e) {
                error(e.getMessage());
                return;
            }
            filePath = file.getAbsolutePath();
        }
        if (progressListener != null) {
            progressListener.onDownloadingProgress(percent);
        }
        if (percent < 100) {
            handler.postDelayed(this::step, STEP_MS);
        } else {
            if (progressListener != null) {
                progressListener.onProcessingProgress(100);
            }
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        }
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        released = true;
    }

    public void deleteFile() {
        File file = outputFile();
        if (file != null && file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
        filePath = null;
        percent = 0;
    }

    public String getFilePath() {
        return filePath;
    }

    private File outputFile() {
        if (saveDir == null || saveDir.isEmpty() || source == null || source.getVid() == null) {
            return null;
        }
        return new File(saveDir, source.getVid() + "." + FORMAT);
    }

    private void error(String msg) {
        if (errorListener != null) {
            errorListener.onError(new ErrorInfo(ErrorCode.ERROR_UNKNOWN, msg));
        }
    }
}
