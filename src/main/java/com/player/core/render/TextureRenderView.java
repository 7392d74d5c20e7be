/*
 * Shows video on a TextureView. When its surface texture becomes available it is wrapped in a
 * Surface and passed to the attached player, whichever of the two arrives first, and onMeasure
 * shrinks the view to the chosen aspect ratio. The texture and Surface are kept across a detach so
 * the player keeps the same Surface; release frees them.
 */
package com.player.core.render;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import com.player.core.player.AbstractPlayer;

/**
 * 用 TextureView 显示画面：表面可用时交给播放器，并按缩放类型测量自己的大小。
 */
@SuppressLint("ViewConstructor")
public class TextureRenderView extends TextureView implements IRenderView, TextureView.SurfaceTextureListener {

    private AbstractPlayer mPlayer;
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;

    private int mVideoWidth;
    private int mVideoHeight;
    private int mScaleType = SCREEN_SCALE_DEFAULT;

    public TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public void attachToPlayer(AbstractPlayer player) {
        mPlayer = player;
        // If the Surface already exists it is handed over now; otherwise onSurfaceTextureAvailable
        // does it once the texture arrives.
        if (mSurface != null && mPlayer != null) {
            mPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Zero or negative sizes are ignored, so the last valid size keeps shaping the layout.
        if (videoWidth > 0 && videoHeight > 0) {
            mVideoWidth = videoWidth;
            mVideoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    public void setScaleType(int scaleType) {
        mScaleType = scaleType;
        requestLayout();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Bitmap doScreenShot() {
        return getBitmap();
    }

    @Override
    public void release() {
        // The Surface is released before its texture, and the player is dropped so a later texture
        // is not handed to it.
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        mPlayer = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        float ratio;
        switch (mScaleType) {
            case SCREEN_SCALE_MATCH_PARENT:
                ratio = 0f;
                break;
            case SCREEN_SCALE_16_9:
                ratio = 16f / 9f;
                break;
            case SCREEN_SCALE_4_3:
                ratio = 4f / 3f;
                break;
            default:
                // The default follows the video's own ratio, or none (0, fill the given size)
                // while no size is known yet.
                ratio = mVideoWidth > 0 && mVideoHeight > 0 ? (float) mVideoWidth / mVideoHeight : 0f;
                break;
        }
        // The largest box of this ratio that fits the given size; 0 fills it.
        if (ratio > 0f && width > 0 && height > 0) {
            // Example: 1080×1080 at 16:9 gives 1080 ≤ 1920, so height becomes 1080/1.78 = 607 and
            // the box is 1080×607; 1920×1080 at 4:3 gives 1920 > 1440, so width becomes 1440.
            if (width > height * ratio) {
                width = (int) (height * ratio);
            } else {
                height = (int) (width / ratio);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        if (mSurfaceTexture != null) {
            // Back on screen after a detach: keep drawing into the texture the player already has.
            setSurfaceTexture(mSurfaceTexture);
            return;
        }
        mSurfaceTexture = surfaceTexture;
        // This Surface is the one any later attachToPlayer hands over, until release.
        mSurface = new Surface(surfaceTexture);
        if (mPlayer != null) {
            mPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // The texture is kept (and released in release()) so the picture survives a detach.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
