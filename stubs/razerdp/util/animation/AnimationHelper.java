// Stand-in for the BasePopup library's razerdp.util.animation.AnimationHelper (not served by Maven Central):
// entry point of the animation builder that makes android view Animations for popups and views.
package razerdp.util.animation;

public final class AnimationHelper {

    private AnimationHelper() {
    }

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }
}
