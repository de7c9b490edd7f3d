/*
 * Dagger module for the order hub screen. It keeps the View handed to its constructor and, in
 * activity scope, provides that View and an injected MyOrderModel as the contract's View and Model
 * for the presenter.
 */
package com.gallavio.tandian_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.mvp.contract.MyOrderContract;
import com.gallavio.tandian_store.mvp.model.MyOrderModel;

import dagger.Provides;

@dagger.Module
public class MyOrderModule {
    private MyOrderContract.View view;

    /**
     * 构建MyOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyOrderModule(MyOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyOrderContract.View provideMyOrderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyOrderContract.Model provideMyOrderModel(MyOrderModel model) {
        return model;
    }
}
