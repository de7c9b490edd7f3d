/*
 * Dagger module that keeps the search View given to its constructor and supplies it, along with
 * the injected SearchModel as the contract's Model, once per activity scope.
 */
package com.gallavio.tandian_home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_home.mvp.contract.SearchContract;
import com.gallavio.tandian_home.mvp.model.SearchModel;

import dagger.Provides;

/**
 * 搜索界面
 */

@dagger.Module
public class SearchModule {
    /**
     * Set only in the constructor; with no no-arg constructor, Dagger cannot create this module
     * and must be handed one.
     */
    private SearchContract.View view;

    /**
     * 构建SearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchModule(SearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchContract.View provideSearchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchContract.Model provideSearchModel(SearchModel model) {
        return model;
    }
}
