/*
 * Dagger module for the shop collection list screen: it keeps the view passed in at construction
 * and binds it at ActivityScope, together with ShopCollectListModel as the contract's Model.
 */
package com.gallavio.tandian_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.mvp.contract.ShopCollectListContract;
import com.gallavio.tandian_store.mvp.model.ShopCollectListModel;

import dagger.Provides;

@dagger.Module
public class ShopCollectListModule {
    /**
     * Returned as is by provideShopCollectListView, so a null view fails that binding's null
     * check.
     */
    private ShopCollectListContract.View view;

    /**
     * 构建ShopCollectListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ShopCollectListModule(ShopCollectListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShopCollectListContract.View provideShopCollectListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ShopCollectListContract.Model provideShopCollectListModel(ShopCollectListModel model) {
        return model;
    }
}
