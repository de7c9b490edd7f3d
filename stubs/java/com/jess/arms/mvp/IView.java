// Stand-in for MVPArms (com.jess.arms): the view side of an MVP screen, in the customised form
// this app calls (loading calls take a boolean; only showMessage must be written by each view).
package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;

public interface IView {

    default void showLoading(boolean show) {
    }

    default void hideLoading(boolean hide) {
    }

    void showMessage(@NonNull String message);

    default void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
        if (this instanceof Activity) {
            ((Activity) this).finish();
        }
    }
}
