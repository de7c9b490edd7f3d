/*
 * Dagger module for the order screen: it holds the view passed to its constructor and supplies
 * four things at FragmentScope, namely that view, a new OrderAdapter, a LinearLayoutManager built
 * from that view, and OrderModel as the contract's Model.
 */
package com.gallavio.tandian_store.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.mvp.contract.OrderContract;
import com.gallavio.tandian_store.mvp.model.OrderModel;
import com.gallavio.tandian_store.mvp.ui.adapter.OrderAdapter;

import dagger.Provides;

@dagger.Module
public class OrderModule {
    /**
     * Set once by the constructor and returned as is by provideOrderView, so a null view here
     * makes that binding's factory fail its null check.
     */
    private OrderContract.View view;

    /**
     * 构建OrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderModule(OrderContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    OrderContract.View provideOrderView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    static OrderAdapter provideOrderAdapter() {
        return new OrderAdapter(R.layout.store_item_order);
    }

    @FragmentScope
    @Provides
    static LinearLayoutManager provideLinearLayoutManager(OrderContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @FragmentScope
    @Provides
    OrderContract.Model provideOrderModel(OrderModel model) {
        return model;
    }
}
