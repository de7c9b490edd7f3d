/*
 * Finds the view with id root_view and stores it in the activity's rootView field, then clears
 * that field on unbind; ButterKnife's findRequiredView fails at once if the layout lacks that id.
 */
package com.gallavio.tandianapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.tandianapp.R;

public class SplashsActivity_ViewBinding implements Unbinder {
    private SplashsActivity target;

    @UiThread
    public SplashsActivity_ViewBinding(SplashsActivity target) {
        // With no source given, the window's decor view is the search root, so the whole activity
        // layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashsActivity_ViewBinding(SplashsActivity target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashsActivity target = this.target;
        // Unbinding twice fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
    }
}
