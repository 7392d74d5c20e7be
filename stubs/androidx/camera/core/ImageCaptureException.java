// Stand-in for CameraX (androidx.camera, not served by Maven Central here), the camera device: a still capture that failed.
package androidx.camera.core;

public class ImageCaptureException extends Exception {

    ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
