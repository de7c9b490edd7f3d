/*
 * Gives a Dagger component what the city-switching screen needs, all under activity scope,
 * starting from the View given to the constructor. The same View feeds the grid binding:
 * getActivityF is called on it when the GridLayoutManager is first requested, so the View must
 * answer at that point. The adapter is built on the home_item_switch_city_list layout. The Model
 * binding exposes an injected SwitchCityModel under its contract type.
 */
package com.gallavio.tandian_home.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.contract.SwitchCityContract;
import com.gallavio.tandian_home.mvp.model.SwitchCityModel;
import com.gallavio.tandian_home.mvp.ui.adapter.SwitchCityListAdapter;

import dagger.Provides;

@dagger.Module
public class SwitchCityModule {
    private SwitchCityContract.View view;

    /**
     * 构建SwitchCityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SwitchCityModule(SwitchCityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SwitchCityContract.View provideSwitchCityContractView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    static SwitchCityListAdapter provideSwitchCityListAdapter() {
        return new SwitchCityListAdapter(R.layout.home_item_switch_city_list);
    }

    @ActivityScope
    @Provides
    static GridLayoutManager provideGridLayoutManager(SwitchCityContract.View view) {
        // A span count of 3 lays items out three per row. For example, seven cities take three
        // rows, with one item in the last row.
        return new GridLayoutManager(view.getActivityF(), 3);
    }

    @ActivityScope
    @Provides
    SwitchCityContract.Model provideSwitchCityContractModel(SwitchCityModel model) {
        return model;
    }
}
