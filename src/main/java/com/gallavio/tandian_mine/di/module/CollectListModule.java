/*
 * Dagger module for the collection list screen. It serves the view passed in, an adapter built on
 * the list item layout, a two-column grid layout manager and the injected CollectListModel as the
 * contract's Model, all activity-scoped.
 */
package com.gallavio.tandian_mine.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.R;
import com.gallavio.tandian_mine.mvp.contract.CollectListContract;
import com.gallavio.tandian_mine.mvp.model.CollectListModel;
import com.gallavio.tandian_mine.mvp.ui.adapter.CollectListAdapter;

import dagger.Provides;

@dagger.Module
public class CollectListModule {
    private CollectListContract.View view;

    /**
     * 构建CollectListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CollectListModule(CollectListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CollectListContract.View provideCollectListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    static CollectListAdapter provideCollectListAdapter() {
        // Because this method is static, Dagger can call it without a module instance, and every
        // row uses this one item layout.
        return new CollectListAdapter(R.layout.mine_item_collect_list);
    }

    @ActivityScope
    @Provides
    static GridLayoutManager provideGridLayoutManager(CollectListContract.View view) {
        // Takes the view from the binding above and uses the activity returned by its getActivityF
        // as the context. A span count of 2 places two items in each row.
        return new GridLayoutManager(view.getActivityF(),2);
    }

    @ActivityScope
    @Provides
    CollectListContract.Model provideCollectListModel(CollectListModel model) {
        return model;
    }
}
