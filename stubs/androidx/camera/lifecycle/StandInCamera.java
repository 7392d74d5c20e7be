// Stand-in for CameraX (androidx.camera, not served by Maven Central here), the camera device: the
// camera that ProcessCameraProvider binds. It has a flash unit (the torch state is only kept), zooms
// between 1x and 4x (reported through the zoom state), and accepts focus requests.
package androidx.camera.lifecycle;

import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

final class StandInCamera implements Camera, CameraInfo, CameraControl {

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;

    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new Zoom(MIN_ZOOM));
    private boolean torch;

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public boolean hasFlashUnit() {
        return true;
    }

    @Override
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    @Override
    public void enableTorch(boolean torch) {
        this.torch = torch;
    }

    @Override
    public void setZoomRatio(float ratio) {
        Zoom zoom = new Zoom(Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, ratio)));
        if (Looper.myLooper() == Looper.getMainLooper()) {
            zoomState.setValue(zoom);
        } else {
            zoomState.postValue(zoom);
        }
    }

    @Override
    public void startFocusAndMetering(FocusMeteringAction action) {
    }

    private static final class Zoom implements ZoomState {
        private final float ratio;

        Zoom(float ratio) {
            this.ratio = ratio;
        }

        @Override
        public float getZoomRatio() {
            return ratio;
        }

        @Override
        public float getMinZoomRatio() {
            return MIN_ZOOM;
        }

        @Override
        public float getMaxZoomRatio() {
            return MAX_ZOOM;
        }
    }
}
