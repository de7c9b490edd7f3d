// Stand-in for MVPArms (com.jess.arms): what an MVPArms activity gives the framework.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {
    /** Builds the screen's Dagger component from the app's and injects the activity. */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Whether the activity's @Subscriber methods receive AndroidEventBus events. */
    boolean useEventBus();

    /** The layout to show, or 0 for none. */
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);
}
