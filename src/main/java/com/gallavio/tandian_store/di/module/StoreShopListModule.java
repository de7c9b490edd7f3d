/*
 * Dagger module for the store shop list screen that supplies, at ActivityScope, the view given to
 * its constructor and StoreShopListModel as the contract's Model.
 */
package com.gallavio.tandian_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.mvp.contract.StoreShopListContract;
import com.gallavio.tandian_store.mvp.model.StoreShopListModel;

import dagger.Provides;

@dagger.Module
public class StoreShopListModule {
    /**
     * Set once in the constructor and returned unchanged; a null view fails the view factory's
     * null check.
     */
    private StoreShopListContract.View view;

    /**
     * 构建StoreShopListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StoreShopListModule(StoreShopListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StoreShopListContract.View provideStoreShopListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StoreShopListContract.Model provideStoreShopListModel(StoreShopListModel model) {
        return model;
    }
}
