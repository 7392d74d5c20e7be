// Stand-in for CameraX (androidx.camera, not served by Maven Central here), the camera device: a use case (preview, still capture) that a camera is bound with.
package androidx.camera.core;

public abstract class UseCase {

    private boolean bound;

    boolean isBound() {
        return bound;
    }

    void setBound(boolean bound) {
        this.bound = bound;
    }
}
