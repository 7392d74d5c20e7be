// Stand-in for CameraX (androidx.camera, not served by Maven Central here), the camera device: torch, zoom and focus of the camera.
package androidx.camera.core;

public interface CameraControl {

    void enableTorch(boolean torch);

    void setZoomRatio(float ratio);

    void startFocusAndMetering(FocusMeteringAction action);
}
