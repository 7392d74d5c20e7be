// Stand-in for the BasePopup library's razerdp.util.animation.ScaleConfig (not served by Maven Central):
// grow from / shrink to nothing around a pivot.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class ScaleConfig extends BaseAnimationConfig {

    public static final ScaleConfig CENTER = new ScaleConfig(0.5f, 0.5f);

    private final float pivotX;
    private final float pivotY;

    private ScaleConfig(float pivotX, float pivotY) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    Animation build(boolean show) {
        float from = show ? 0f : 1f;
        float to = show ? 1f : 0f;
        return new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
    }
}
