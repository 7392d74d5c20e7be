// Stand-in for the BasePopup library's animation builder in razerdp.util.animation (not served by Maven
// Central): collects configs and builds one android AnimationSet for showing or for dismissing.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {

    static final long DURATION = 300L;

    private final List<BaseAnimationConfig> configs = new ArrayList<>();

    AnimationBuilder() {
    }

    public AnimationBuilder withTranslation(TranslationConfig config) {
        configs.add(config);
        return this;
    }

    public AnimationBuilder withScale(ScaleConfig config) {
        configs.add(config);
        return this;
    }

    public AnimationBuilder withAlpha(AlphaConfig config) {
        configs.add(config);
        return this;
    }

    public Animation toShow() {
        return build(true);
    }

    public Animation toDismiss() {
        return build(false);
    }

    private Animation build(boolean show) {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        for (BaseAnimationConfig config : configs) {
            set.addAnimation(config.build(show));
        }
        set.setDuration(DURATION);
        return set;
    }
}
