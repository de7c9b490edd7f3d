/*
 * Dagger module for the focus list fragment, with every binding under FragmentScope. It stores the
 * View from its constructor and binds that view and FocusListModel to the FocusListContract types.
 * It also builds the list's LinearLayoutManager and FocusListAdapter. The layout manager depends
 * on the bound View, so the View binding must resolve first.
 */
package com.gallavio.tandian_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_mine.R;
import com.gallavio.tandian_mine.mvp.contract.FocusListContract;
import com.gallavio.tandian_mine.mvp.model.FocusListModel;
import com.gallavio.tandian_mine.mvp.ui.adapter.FocusListAdapter;

import dagger.Provides;

@dagger.Module
public class FocusListModule {
    private FocusListContract.View view;

    /**
     * 构建FocusListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FocusListModule(FocusListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    FocusListContract.View provideFocusListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    FocusListContract.Model provideFocusListModel(FocusListModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    static LinearLayoutManager provideLinearLayoutManager(FocusListContract.View view) {
        // The result of the view's getActivityF is the Context the layout manager is built with.
        return new LinearLayoutManager(view.getActivityF());
    }

    @FragmentScope
    @Provides
    static FocusListAdapter provideFocusListAdapter() {
        // The adapter is created with the mine_item_focus_list layout resource id.
        return new FocusListAdapter(R.layout.mine_item_focus_list);
    }
}
