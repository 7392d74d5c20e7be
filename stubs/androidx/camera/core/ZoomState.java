// Stand-in for CameraX (androidx.camera, not served by Maven Central here), the camera device: the zoom ratio and its range.
package androidx.camera.core;

public interface ZoomState {

    float getZoomRatio();

    float getMinZoomRatio();

    float getMaxZoomRatio();
}
