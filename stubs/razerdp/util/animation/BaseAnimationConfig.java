// Stand-in for the BasePopup library's animation configs in razerdp.util.animation (not served by Maven
// Central): a config knows how the view looks when hidden; showing animates from there to the normal
// state, dismissing from the normal state back there.
package razerdp.util.animation;

import android.view.animation.Animation;

public abstract class BaseAnimationConfig {

    abstract Animation build(boolean show);
}
