// Stand-in for AndroidX (androidx.*, not served by the registries here): only what the served ImmersionBar 3.2.2 AAR
// links against, so that it compiles and runs on this app's support-library activities (which take its android.app path).
package androidx.core.graphics;

import android.graphics.Color;

public class ColorUtils {
    /** Mixes two colours channel by channel; ratio 0 gives color1, 1 gives color2. */
    public static int blendARGB(int color1, int color2, float ratio) {
        float inverse = 1 - ratio;
        return Color.argb((int) (Color.alpha(color1) * inverse + Color.alpha(color2) * ratio),
                (int) (Color.red(color1) * inverse + Color.red(color2) * ratio),
                (int) (Color.green(color1) * inverse + Color.green(color2) * ratio),
                (int) (Color.blue(color1) * inverse + Color.blue(color2) * ratio));
    }
}
