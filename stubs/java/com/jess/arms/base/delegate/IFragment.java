// Stand-in for MVPArms (com.jess.arms): what an MVPArms fragment gives the framework.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;

public interface IFragment {
    /** Builds the screen's Dagger component from the app's and injects the fragment. */
    void setupFragmentComponent(@NonNull AppComponent appComponent);

    /** Whether the fragment's @Subscriber methods receive AndroidEventBus events. */
    boolean useEventBus();

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /** Hands the fragment data from outside. */
    void setData(@Nullable Object data);
}
