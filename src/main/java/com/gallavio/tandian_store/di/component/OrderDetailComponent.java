/*
 * Dagger component that injects an OrderDetailActivity from OrderDetailModule and AppComponent's
 * exposed bindings, scoped per activity component.
 */
package com.gallavio.tandian_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.di.module.OrderDetailModule;
import com.gallavio.tandian_store.mvp.ui.activity.OrderDetailActivity;

import dagger.Component;

/**
 * <pre>
 *
 *     desc   : 订单详情
 * </pre>
 */
@ActivityScope
@Component(modules = OrderDetailModule.class, dependencies = AppComponent.class)
public interface OrderDetailComponent {
    /**
     * Must precede any use of the activity's injected fields.
     */
    void inject(OrderDetailActivity activity);
}
