// Stand-in for CameraX (androidx.camera, not served by Maven Central here), the camera device:
// androidx.camera.view.PreviewView. The stand-in camera has no picture, so this is a plain black view
// that gives a surface provider and turns touch points into metering points.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {

    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    private final MeteringPointFactory meteringPointFactory = new MeteringPointFactory() {
        @Override
        public MeteringPoint createPoint(float x, float y) {
            float w = Math.max(1, getWidth());
            float h = Math.max(1, getHeight());
            return new MeteringPoint(Math.max(0f, Math.min(1f, x / w)), Math.max(0f, Math.min(1f, y / h)));
        }
    };

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return meteringPointFactory;
    }
}
