/*
 * Dagger component that injects a MyOrderActivity from MyOrderModule and AppComponent, with
 * activity-scoped sharing.
 */
package com.gallavio.tandian_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.di.module.MyOrderModule;
import com.gallavio.tandian_store.mvp.ui.activity.MyOrderActivity;

import dagger.Component;

/**
 * 我的订单-component
 */
@ActivityScope
@Component(modules = MyOrderModule.class, dependencies = AppComponent.class)
public interface MyOrderComponent {
    /**
     * Call before the activity reads its injected members.
     */
    void inject(MyOrderActivity activity);
}
