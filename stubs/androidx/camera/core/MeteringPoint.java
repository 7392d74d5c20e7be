// Stand-in for CameraX (androidx.camera, not served by Maven Central here), the camera device: a point for focus/exposure, in 0..1 of the preview.
package androidx.camera.core;

public class MeteringPoint {

    private final float x;
    private final float y;

    public MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
