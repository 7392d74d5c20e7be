// Stand-in for CameraX (androidx.camera, not served by Maven Central here), the camera device: a focus/exposure request at some points.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds the metering points and auto-cancel time of a focus request; unlike CameraX, this stub
 * ignores the flags argument and keeps no AF or AE mode.
 */
public final class FocusMeteringAction {

    public static final int FLAG_AF = 1;
    public static final int FLAG_AE = 1 << 1;

    private final List<MeteringPoint> points;
    private final long autoCancelMillis;

    private FocusMeteringAction(List<MeteringPoint> points, long autoCancelMillis) {
        this.points = points;
        this.autoCancelMillis = autoCancelMillis;
    }

    public static final class Builder {

        private final List<MeteringPoint> points = new ArrayList<>();
        private long autoCancelMillis = 5000L;

        public Builder(MeteringPoint point, int flags) {
            points.add(point);
        }

        public Builder addPoint(MeteringPoint point, int flags) {
            points.add(point);
            return this;
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit unit) {
            autoCancelMillis = unit.toMillis(duration);
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(new ArrayList<>(points), autoCancelMillis);
        }
    }
}
