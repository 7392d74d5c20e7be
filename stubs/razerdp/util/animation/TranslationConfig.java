// Stand-in for the BasePopup library's razerdp.util.animation.TranslationConfig (not served by Maven
// Central): slide in from / out to an edge, in fractions of the view's own size.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class TranslationConfig extends BaseAnimationConfig {

    public static final TranslationConfig FROM_BOTTOM = new TranslationConfig(0f, 1f);
    public static final TranslationConfig TO_BOTTOM = new TranslationConfig(0f, 1f);

    private final float hiddenX;
    private final float hiddenY;

    private TranslationConfig(float hiddenX, float hiddenY) {
        this.hiddenX = hiddenX;
        this.hiddenY = hiddenY;
    }

    @Override
    Animation build(boolean show) {
        int self = Animation.RELATIVE_TO_SELF;
        return show
                ? new TranslateAnimation(self, hiddenX, self, 0f, self, hiddenY, self, 0f)
                : new TranslateAnimation(self, 0f, self, hiddenX, self, 0f, self, hiddenY);
    }
}
