// Stand-in for AndroidX (androidx.*, not served by the registries here): only what the served ImmersionBar 3.2.2 AAR
// links against, so that it compiles and runs on this app's support-library activities (which take its android.app path).
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
