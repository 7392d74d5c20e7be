// Stand-in for CameraX (androidx.camera, not served by Maven Central here), the camera device: aspect ratios of the use cases.
package androidx.camera.core;

public final class AspectRatio {

    public static final int RATIO_4_3 = 0;

    private AspectRatio() {
    }
}
