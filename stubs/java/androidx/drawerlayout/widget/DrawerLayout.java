// Stand-in for AndroidX (androidx.*, not served by the registries here): only what the served ImmersionBar 3.2.2 AAR
// links against, so that it compiles and runs on this app's support-library activities (which take its android.app path).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

public class DrawerLayout extends ViewGroup {
    public DrawerLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
