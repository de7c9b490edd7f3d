// Stand-in for AndroidX (androidx.*, not served by the registries here): only what the served ImmersionBar 3.2.2 AAR
// links against, so that it compiles and runs on this app's support-library activities (which take its android.app path).
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    private Dialog dialog;

    public Dialog getDialog() {
        return dialog;
    }
}
