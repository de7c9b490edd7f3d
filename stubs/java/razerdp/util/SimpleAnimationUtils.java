// Stand-in for BasePopup 2.x (razerdp.util.SimpleAnimationUtils): ready-made popup animations.
package razerdp.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SimpleAnimationUtils {

    /** Vertical slide from fromY to toY, in multiples of the view's own height, over durationMs. */
    public static Animation getTranslateVerticalAnimation(int fromY, int toY, int durationMs) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(durationMs);
        animation.setFillAfter(true);
        return animation;
    }
}
