// Stand-in for AndroidX (androidx.*, not served by the registries here): only what the served ImmersionBar 3.2.2 AAR
// links against, so that it compiles and runs on this app's support-library activities (which take its android.app path).
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

public class Fragment {
    private FragmentActivity activity;
    private View view;
    private String tag;
    private final FragmentManager childFragmentManager = new FragmentManager();

    public FragmentActivity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public View getView() {
        return view;
    }

    public String getTag() {
        return tag;
    }

    public FragmentManager getChildFragmentManager() {
        return childFragmentManager;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onDestroyView() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
