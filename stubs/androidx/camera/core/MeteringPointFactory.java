// Stand-in for CameraX (androidx.camera, not served by Maven Central here), the camera device: turns a point on the preview view into a metering point.
package androidx.camera.core;

public abstract class MeteringPointFactory {

    public abstract MeteringPoint createPoint(float x, float y);
}
