// Stand-in for Android Image Cropper (com.canhub.cropper). The served library can't run on the JVM
// because it reads the GPU's texture limit through native EGL. This is the crop view. It shows the
// picture loaded from a Uri and keeps the crop window where the options start it: the whole picture
// less initialCropWindowPaddingRatio on each side. The window can't be dragged. The view rotates in
// quarter turns and crops the rotated picture to the window into the given output Uri. Loading and
// cropping run on a background thread, and the listeners hear back on the main thread.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CropImageView extends FrameLayout {

    public enum Guidelines { ON_TOUCH }

    public enum CropShape { RECTANGLE }

    public enum RequestSizeOptions { NONE }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The outcome of a crop: the Uri written, or the error that stopped it. */
    public static class CropResult {
        private final Uri uriContent;
        private final Exception error;

        CropResult(Uri uriContent, Exception error) {
            this.uriContent = uriContent;
            this.error = error;
        }

        public Uri getUriContent() {
            return uriContent;
        }

        public Exception getError() {
            return error;
        }
    }

    private static final Executor WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "crop-image-worker");
        t.setDaemon(true);
        return t;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ImageView imageView;
    private CropImageOptions options = new CropImageOptions();
    private OnSetImageUriCompleteListener setImageUriCompleteListener;
    private OnCropImageCompleteListener cropImageCompleteListener;
    private Bitmap bitmap;
    private int rotation;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setImageCropOptions(CropImageOptions options) {
        this.options = options;
        setBackgroundColor(options.backgroundColor);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        setImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        cropImageCompleteListener = listener;
    }

    /** Decodes the picture off the main thread, shows it unrotated and tells the listener. */
    public void setImageUriAsync(Uri uri) {
        WORKER.execute(() -> {
            Bitmap decoded = null;
            Exception error = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                decoded = in == null ? null : BitmapFactory.decodeStream(in);
                if (decoded == null) throw new IOException("Cannot decode " + uri);
            } catch (Exception e) {
                error = e;
            }
            final Bitmap loaded = decoded;
            final Exception failure = error;
            mainHandler.post(() -> {
                if (loaded != null) {
                    bitmap = loaded;
                    rotation = 0;
                    show();
                }
                if (setImageUriCompleteListener != null) {
                    setImageUriCompleteListener.onSetImageUriComplete(this, uri, failure);
                }
            });
        });
    }

    /** Turns the picture by degrees (a multiple of 90) when the options allow rotation. */
    public void rotateImage(int degrees) {
        if (bitmap == null || !options.allowRotation) return;
        rotation = ((rotation + degrees) % 360 + 360) % 360;
        show();
    }

    /**
     * Crops the rotated picture to the crop window and writes it in the given format and quality
     * to customOutputUri (a new file in the cache directory when null). The requested size is
     * not applied: the only size option is NONE.
     */
    public void startCropWorkerTask(int reqWidth, int reqHeight, RequestSizeOptions options,
                                    Bitmap.CompressFormat saveCompressFormat, int saveCompressQuality,
                                    Uri customOutputUri) {
        final Bitmap source = bitmap;
        final int turn = rotation;
        final float padding = this.options.initialCropWindowPaddingRatio;
        WORKER.execute(() -> {
            Uri output = customOutputUri;
            Exception error = null;
            try {
                if (source == null) throw new IllegalStateException("No image loaded");
                Bitmap rotated = rotated(source, turn);
                int left = Math.round(rotated.getWidth() * padding);
                int top = Math.round(rotated.getHeight() * padding);
                int width = Math.max(1, rotated.getWidth() - 2 * left);
                int height = Math.max(1, rotated.getHeight() - 2 * top);
                Bitmap cropped = Bitmap.createBitmap(rotated, left, top, width, height);
                if (output == null) {
                    output = Uri.fromFile(File.createTempFile("cropped", ".jpg", getContext().getCacheDir()));
                }
                try (OutputStream out = getContext().getContentResolver().openOutputStream(output)) {
                    if (out == null || !cropped.compress(saveCompressFormat, saveCompressQuality, out)) {
                        throw new IOException("Cannot write " + output);
                    }
                }
            } catch (Exception e) {
                error = e;
            }
            final CropResult result = new CropResult(error == null ? output : null, error);
            mainHandler.post(() -> {
                if (cropImageCompleteListener != null) {
                    cropImageCompleteListener.onCropImageComplete(this, result);
                }
            });
        });
    }

    private void show() {
        imageView.setImageBitmap(rotated(bitmap, rotation));
    }

    private static Bitmap rotated(Bitmap source, int degrees) {
        if (degrees == 0) return source;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
