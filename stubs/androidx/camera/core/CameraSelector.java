// Stand-in for CameraX (androidx.camera, not served by Maven Central here), the camera device: which camera to open.
package androidx.camera.core;

public final class CameraSelector {

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
