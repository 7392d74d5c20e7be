// Stand-in for CameraX (androidx.camera, not served by Maven Central here), the camera device: the preview use case. The stand-in camera has no picture to show, so the surface provider is
// only kept.
package androidx.camera.core;

public final class Preview extends UseCase {

    /** Where the preview goes (the preview view). */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
