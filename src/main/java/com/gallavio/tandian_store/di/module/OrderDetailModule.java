/*
 * Dagger module that supplies the view passed to its constructor and binds the contract Model to
 * the OrderDetailModel Dagger builds. Both bindings are activity scoped.
 */
package com.gallavio.tandian_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.mvp.contract.OrderDetailContract;
import com.gallavio.tandian_store.mvp.model.OrderDetailModel;

import dagger.Provides;

@dagger.Module
public class OrderDetailModule {
    private OrderDetailContract.View view;

    /**
     * 构建OrderDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderDetailModule(OrderDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDetailContract.View provideOrderDetailView() {
        return this.view;
    }


    /**
     * Binds interface to implementation: Dagger constructs the OrderDetailModel, and this returns
     * it typed as the contract Model for the presenter side.
     */
    @ActivityScope
    @Provides
    OrderDetailContract.Model provideOrderDetailModel(OrderDetailModel model) {
        return model;
    }
}
