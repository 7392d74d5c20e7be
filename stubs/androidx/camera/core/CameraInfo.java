// Stand-in for CameraX (androidx.camera, not served by Maven Central here), the camera device: what the camera has: a flash unit, and its zoom state.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {

    boolean hasFlashUnit();

    LiveData<ZoomState> getZoomState();
}
