// Stand-in for the BasePopup library's razerdp.util.animation.AlphaConfig (not served by Maven Central):
// fade in / fade out.
package razerdp.util.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AlphaConfig extends BaseAnimationConfig {

    public static final AlphaConfig IN = new AlphaConfig();
    public static final AlphaConfig OUT = new AlphaConfig();

    private AlphaConfig() {
    }

    @Override
    Animation build(boolean show) {
        return show ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
    }
}
