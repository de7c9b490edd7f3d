/*
 * Dagger module for the product detail screen that binds, at ActivityScope, the view given to its
 * constructor and ProductDetailModel as the contract's Model.
 */
package com.gallavio.tandian_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.mvp.contract.ProductDetailContract;
import com.gallavio.tandian_store.mvp.model.ProductDetailModel;

import dagger.Provides;

@dagger.Module
public class ProductDetailModule {
    /**
     * Held unchanged for provideProductDetailView; a null here makes the view factory's null check
     * throw.
     */
    private ProductDetailContract.View view;

    /**
     * 构建ProductDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProductDetailModule(ProductDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductDetailContract.View provideProductDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProductDetailContract.Model provideProductDetailModel(ProductDetailModel model) {
        return model;
    }
}
