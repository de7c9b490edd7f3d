/*
 * Dagger module for a fragment-scoped screen. It keeps the view passed to its constructor and
 * supplies four things under FragmentScope: that view, a new adapter tied to one item layout, a
 * staggered grid layout manager, and the model contract backed by ClassifyChildModel.
 */
package com.gallavio.tandian_home.di.module;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.contract.ClassifyChildContract;
import com.gallavio.tandian_home.mvp.model.ClassifyChildModel;
import com.gallavio.tandian_home.mvp.ui.adapter.ClassifyChildAdapter;

import dagger.Provides;

@dagger.Module
public class ClassifyChildModule {
    /**
     * Set once by the constructor and returned unchanged by provideClassifyChildView. If it is
     * null, the null check in the view factory throws when the view is requested.
     */
    private ClassifyChildContract.View view;

    /**
     * 构建ClassifyChildModule时,将View的实现类传进来,这样就可以提供View的实现类给present
     *
     * @param view
     */
    public ClassifyChildModule(ClassifyChildContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ClassifyChildContract.View provideClassifyChildView() {
        return view;
    }

    @FragmentScope
    @Provides
    static ClassifyChildAdapter provideClassifyChildAdapter() {
        // Static, so Dagger can call it without a module instance; every item in the adapter uses
        // the home_item_classify_child layout.
        return new ClassifyChildAdapter(R.layout.home_item_classify_child);
    }

    @FragmentScope
    @Provides
    static StaggeredGridLayoutManager provideGridLayoutManager(ClassifyChildContract.View view) {
        // The grid has 2 spans in VERTICAL orientation, so items fill two columns and the list
        // scrolls up and down.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @FragmentScope
    @Provides
    ClassifyChildContract.Model provideClassifyChildModel(ClassifyChildModel model) {
        return model;
    }
}
