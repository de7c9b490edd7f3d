// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): answers permission requests from
// what the host grants (the activity's checkSelfPermission); no system dialog is shown.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity mActivity;
    private final Fragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        this.mActivity = activity;
        this.mFragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.mActivity = null;
        this.mFragment = fragment;
    }

    private Activity activity() {
        return mActivity != null ? mActivity : mFragment.getActivity();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Permission check(String permission) {
        if (isGranted(permission)) {
            return new Permission(permission, true, false);
        }
        return new Permission(permission, false,
                ActivityCompat.shouldShowRequestPermissionRationale(activity(), permission));
    }

    /** One answer per permission. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            // An empty permission list gives no answers here, and a combined answer that is
            // granted under an empty name, whereas the library throws IllegalArgumentException.
            List<Permission> answers = new ArrayList<>();
            for (String permission : permissions) {
                answers.add(check(permission));
            }
            return Observable.fromIterable(answers);
        });
    }

    /** One answer for all: granted if each is granted, else it says whether to show a rationale. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            boolean granted = true;
            boolean rationale = false;
            List<String> names = new ArrayList<>();
            for (Permission p : list) {
                names.add(p.name);
                granted &= p.granted;
                rationale |= p.shouldShowRequestPermissionRationale;
            }
            return new Permission(TextUtils.join(", ", names), granted, rationale);
        }).toObservable();
    }
}
