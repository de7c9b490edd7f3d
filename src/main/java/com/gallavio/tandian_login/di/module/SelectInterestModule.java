/*
 * Dagger module for the interest-picking screen. It stores the View passed to its constructor and
 * supplies it, along with a grid layout manager built from that View's activity, an adapter tied
 * to the login_item_interest layout, and the Model interface backed by SelectInterestModel. Every
 * binding is FragmentScope, so within one component each is created once and reused.
 */
package com.gallavio.tandian_login.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_login.R;
import com.gallavio.tandian_login.mvp.contract.SelectInterestContract;
import com.gallavio.tandian_login.mvp.model.SelectInterestModel;
import com.gallavio.tandian_login.mvp.ui.adapter.SelectInterestAdapter;

import dagger.Provides;

@dagger.Module
public class SelectInterestModule {
    private SelectInterestContract.View view;

    /**
     * 构建SelectInterestModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SelectInterestModule(SelectInterestContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SelectInterestContract.View provideSelectInterestView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    static SelectInterestAdapter provideSelectInterestAdapter() {
        return new SelectInterestAdapter(R.layout.login_item_interest);
    }

    @FragmentScope
    @Provides
    static GridLayoutManager provideGridLayoutManager(SelectInterestContract.View view) {
        // The grid has three columns per row, so nine items fill three rows and ten items need
        // four.
        return new GridLayoutManager(view.getActivityF(), 3);
    }

    @FragmentScope
    @Provides
    SelectInterestContract.Model provideSelectInterestModel(SelectInterestModel model) {
        return model;
    }

}
