/*
 * Gives a Dagger component what the speed-dating screen needs, all under activity scope, starting
 * from the View passed to the constructor. That View is also the input to the grid binding, which
 * builds a two-column GridLayoutManager from the value getActivity returns. The adapter is built
 * on the home_item_speed_dating layout. The Model binding exposes an injected SpeedDatingModel
 * under its contract type.
 */
package com.gallavio.tandian_home.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.contract.SpeedDatingContract;
import com.gallavio.tandian_home.mvp.model.SpeedDatingModel;
import com.gallavio.tandian_home.mvp.ui.adapter.SpeedDatingAdapter;

import dagger.Provides;

@dagger.Module
public class SpeedDatingModule {
    private SpeedDatingContract.View view;

    /**
     * 构建SpeedDatingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SpeedDatingModule(SpeedDatingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SpeedDatingContract.View provideSpeedDatingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    static SpeedDatingAdapter provideSpeedDatingAdapter() {
        return new SpeedDatingAdapter(R.layout.home_item_speed_dating);
    }

    @ActivityScope
    @Provides
    static GridLayoutManager provideGridLayoutManager(SpeedDatingContract.View view) {
        return new GridLayoutManager(view.getActivity(), 2);
    }

    @ActivityScope
    @Provides
    SpeedDatingContract.Model provideSpeedDatingModel(SpeedDatingModel model) {
        return model;
    }
}
