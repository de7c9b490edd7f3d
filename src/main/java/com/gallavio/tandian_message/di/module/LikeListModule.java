/*
 * Supplies the like list screen's dependencies to an activity-scoped Dagger component: the view
 * passed at construction, a LikeListAdapter bound to the like item layout, a LinearLayoutManager
 * made from the view's activity, and LikeListModel exposed as the contract's Model.
 */
package com.gallavio.tandian_message.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_message.R;
import com.gallavio.tandian_message.mvp.contract.LikeListContract;
import com.gallavio.tandian_message.mvp.model.LikeListModel;
import com.gallavio.tandian_message.mvp.ui.adapter.LikeListAdapter;

import dagger.Provides;

@dagger.Module
public class LikeListModule {
    private LikeListContract.View view;

    /**
     * 构建LikeListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LikeListModule(LikeListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LikeListContract.View provideCollectListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    static LikeListAdapter provideCollectListAdapter() {
        return new LikeListAdapter(R.layout.message_item_like_list);
    }

    @ActivityScope
    @Provides
    static LinearLayoutManager provideLinearLayoutManager(LikeListContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    LikeListContract.Model provideCollectListModel(LikeListModel model) {
        return model;
    }
}
