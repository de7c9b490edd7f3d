/*
 * Dagger module for a fragment-scoped list screen. Under FragmentScope it supplies the
 * constructor's view, a new adapter bound to one item layout, a linear layout manager built from
 * that view, and the model contract backed by HomeFocusModel.
 */
package com.gallavio.tandian_home.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.contract.HomeFocusContract;
import com.gallavio.tandian_home.mvp.model.HomeFocusModel;
import com.gallavio.tandian_home.mvp.ui.adapter.HomeFocusAdapter;

import dagger.Provides;

@dagger.Module
public class HomeFocusModule {
    /**
     * Stored as passed in; provideHomeFocusContractView returns this reference, and
     * provideLinearLayoutManager receives it as its parameter.
     */
    private HomeFocusContract.View view;

    /**
     * 构建HomeFocusModule时,将View的实现类传进来,这样就可以提供View的实现类给present
     *
     * @param view ——HomeFocusContract.View
     */
    public HomeFocusModule(HomeFocusContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HomeFocusContract.View provideHomeFocusContractView() {
        return view;
    }

    @FragmentScope
    @Provides
    static HomeFocusAdapter provideHomeFocusAdapter() {
        // Static, so Dagger can call it without a module instance; each row of the adapter uses
        // home_item_home_focus_list.
        return new HomeFocusAdapter(R.layout.home_item_home_focus_list);
    }

    @FragmentScope
    @Provides
    static LinearLayoutManager provideLinearLayoutManager(HomeFocusContract.View view) {
        // Uses the result of view.getActivityF() as the Context. The one-argument
        // LinearLayoutManager constructor gives a vertical list.
        return new LinearLayoutManager(view.getActivityF());
    }

    @FragmentScope
    @Provides
    HomeFocusContract.Model provideHomeFocusContractModel(HomeFocusModel model) {
        return model;
    }
}
