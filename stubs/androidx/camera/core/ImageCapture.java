// Stand-in for CameraX (androidx.camera, not served by Maven Central here), the camera device: the still
// capture use case. There is no camera sensor, so takePicture writes a placeholder JPEG (a plain grey
// picture of the target aspect ratio, with the given JPEG quality) to the requested file and reports it
// saved; a capture that is not bound to a camera, or a file that cannot be written, is reported as an
// error. Callbacks run on the given executor.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {

    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    private static final int PLACEHOLDER_WIDTH = 640;
    private static final int PLACEHOLDER_HEIGHT = 480;

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final File file;

        OutputFileResults(File file) {
            this.file = file;
        }
    }

    public static final class OutputFileOptions {
        private final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    private int targetRotation;
    private final int jpegQuality;

    private ImageCapture(int targetRotation, int jpegQuality) {
        this.targetRotation = targetRotation;
        this.jpegQuality = jpegQuality;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (!isBound()) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Not bound to a valid Camera", null)));
            return;
        }
        File file = options.file;
        boolean quarterTurn = targetRotation == android.view.Surface.ROTATION_90 || targetRotation == android.view.Surface.ROTATION_270;
        int width = quarterTurn ? PLACEHOLDER_HEIGHT : PLACEHOLDER_WIDTH;
        int height = quarterTurn ? PLACEHOLDER_WIDTH : PLACEHOLDER_HEIGHT;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out)) {
                throw new IOException("JPEG compression failed");
            }
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Failed to write " + file, e)));
            return;
        } finally {
            bitmap.recycle();
        }
        OutputFileResults results = new OutputFileResults(file);
        executor.execute(() -> callback.onImageSaved(results));
    }

    public static final class Builder {
        private int targetRotation;
        private int jpegQuality = 95;

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setJpegQuality(int jpegQuality) {
            this.jpegQuality = jpegQuality;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(targetRotation, jpegQuality);
        }
    }
}
