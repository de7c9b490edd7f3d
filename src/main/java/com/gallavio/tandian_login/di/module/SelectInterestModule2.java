/*
 * Dagger module for the second interest screen. It stores the View passed to its constructor and
 * supplies it, along with a list layout manager built from that View's activity, an adapter tied
 * to the login_item_interest2 layout, and the same Model binding backed by SelectInterestModel.
 * Every binding is FragmentScope, so within one component each is created once and reused.
 */
package com.gallavio.tandian_login.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_login.R;
import com.gallavio.tandian_login.mvp.contract.SelectInterestContract;
import com.gallavio.tandian_login.mvp.model.SelectInterestModel;
import com.gallavio.tandian_login.mvp.ui.adapter.SelectInterestAdapter2;

import dagger.Provides;

@dagger.Module
public class SelectInterestModule2 {
    private SelectInterestContract.View view;

    /**
     * 构建SelectInterestModule2时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SelectInterestModule2(SelectInterestContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SelectInterestContract.View provideSelectInterestView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    static SelectInterestAdapter2 provideSelectInterestAdapter2() {
        return new SelectInterestAdapter2(R.layout.login_item_interest2);
    }

    @FragmentScope
    @Provides
    static LinearLayoutManager provideLinearLayoutManager(SelectInterestContract.View view) {
        // The one-argument constructor gives a vertical list that is not reversed.
        return new LinearLayoutManager(view.getActivityF());
    }

    @FragmentScope
    @Provides
    SelectInterestContract.Model provideSelectInterestModel(SelectInterestModel model) {
        return model;
    }

}
