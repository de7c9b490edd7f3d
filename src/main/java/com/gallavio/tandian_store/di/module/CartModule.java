/*
 * Dagger module for the cart screen. It keeps the View handed to its constructor and, in activity
 * scope, provides that View and an injected CartModel as the contract's View and Model for the
 * presenter.
 */
package com.gallavio.tandian_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.mvp.contract.CartContract;
import com.gallavio.tandian_store.mvp.model.CartModel;

import dagger.Provides;

@dagger.Module
public class CartModule {
    private CartContract.View view;

    /**
     * 构建CartModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CartModule(CartContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CartContract.View provideCartView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CartContract.Model provideCartModel(CartModel model) {
        return model;
    }
}
