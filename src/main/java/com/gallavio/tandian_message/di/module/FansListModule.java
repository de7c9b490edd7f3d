/*
 * Supplies the fans list screen's dependencies to an activity-scoped Dagger component: the view
 * passed at construction, a FansListAdapter bound to the fans item layout, a LinearLayoutManager
 * made from the view's activity, and FansListModel exposed as the contract's Model.
 */
package com.gallavio.tandian_message.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_message.R;
import com.gallavio.tandian_message.mvp.contract.FansListContract;
import com.gallavio.tandian_message.mvp.model.FansListModel;
import com.gallavio.tandian_message.mvp.ui.adapter.FansListAdapter;

import dagger.Provides;

@dagger.Module
public class FansListModule {
    private FansListContract.View view;

    /**
     * 构建FansListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FansListModule(FansListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FansListContract.View provideFansListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    static FansListAdapter provideFansListAdapter() {
        return new FansListAdapter(R.layout.message_item_fans_list);
    }

    @ActivityScope
    @Provides
    static LinearLayoutManager provideLinearLayoutManager(FansListContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    FansListContract.Model provideFansListModel(FansListModel model) {
        return model;
    }
}
