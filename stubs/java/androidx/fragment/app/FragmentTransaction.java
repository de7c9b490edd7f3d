// Stand-in for AndroidX (androidx.*, not served by the registries here): only what the served ImmersionBar 3.2.2 AAR
// links against, so that it compiles and runs on this app's support-library activities (which take its android.app path).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Fragment> added = new ArrayList<>();
    private final List<Fragment> removed = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        added.add(fragment);
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        removed.add(fragment);
        return this;
    }

    public int commitAllowingStateLoss() {
        manager.fragments.addAll(added);
        manager.fragments.removeAll(removed);
        return 0;
    }
}
