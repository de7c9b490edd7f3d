/*
 * Dagger component injecting a CartActivity from CartModule and AppComponent's exposed bindings,
 * with ActivityScope bindings shared within one component.
 */
package com.gallavio.tandian_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.di.module.CartModule;
import com.gallavio.tandian_store.mvp.ui.activity.CartActivity;

import dagger.Component;

/**
 * <pre>
 *
 *     desc   :  Module 用于提供对象，Component 用于注入对象
 * </pre>
 */
@ActivityScope
@Component(modules = CartModule.class, dependencies = AppComponent.class)
public interface CartComponent {
    /**
     * Must run before the activity touches its injected members.
     */
    void inject(CartActivity activity);
}
