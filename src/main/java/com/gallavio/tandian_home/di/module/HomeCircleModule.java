/*
 * Dagger module for a fragment-scoped list screen. Under FragmentScope it supplies the view handed
 * to its constructor, a new adapter tied to a fixed item layout, a linear layout manager built
 * from the view, and the model contract backed by HomeCircleModel.
 */
package com.gallavio.tandian_home.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.contract.HomeCircleContract;
import com.gallavio.tandian_home.mvp.model.HomeCircleModel;
import com.gallavio.tandian_home.mvp.ui.adapter.HomeCircleAdapter;

import dagger.Provides;

@dagger.Module
public class HomeCircleModule {
    /**
     * Set by the constructor; both provideHomeCircleContractView and, through Dagger,
     * provideLinearLayoutManager rely on it.
     */
    private HomeCircleContract.View view;

    /**
     * 构建HomeCircleModule时,将View的实现类传进来,这样就可以提供View的实现类给present
     *
     * @param view ——HomeCircleContract.View
     */
    public HomeCircleModule(HomeCircleContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HomeCircleContract.View provideHomeCircleContractView() {
        return view;
    }

    @FragmentScope
    @Provides
    static HomeCircleAdapter provideHomeCircleAdapter() {
        // Static and parameterless, so it needs no module instance; every row uses the
        // home_item_circle_list layout.
        return new HomeCircleAdapter(R.layout.home_item_circle_list);
    }

    @FragmentScope
    @Provides
    static LinearLayoutManager provideLinearLayoutManager(HomeCircleContract.View view) {
        // Whatever view.getActivityF() returns is used as the Context. The single-argument
        // LinearLayoutManager constructor lays items out vertically, so the list scrolls up and
        // down.
        return new LinearLayoutManager(view.getActivityF());
    }

    @FragmentScope
    @Provides
    HomeCircleContract.Model provideHomeCircleContractModel(HomeCircleModel model) {
        return model;
    }
}
