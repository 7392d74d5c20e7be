// Stand-in for CameraX (androidx.camera, not served by Maven Central here), the camera device: a bound camera: what it has and how it is controlled.
package androidx.camera.core;

public interface Camera {

    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
