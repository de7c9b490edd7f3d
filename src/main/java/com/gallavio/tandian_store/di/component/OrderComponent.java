/*
 * Dagger component injecting an OrderFragment from OrderModule and AppComponent. Under
 * FragmentScope, scoped bindings are shared within one component instance.
 */
package com.gallavio.tandian_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_store.di.module.OrderModule;
import com.gallavio.tandian_store.mvp.ui.fragment.OrderFragment;

import dagger.Component;

/**
 * <pre>
 *     Module 用于提供对象， Component 用于注入对象，接口注入，以便在OrderFragment中使用 Dagger2 的注解
 * </pre>
 */
@FragmentScope
@Component(modules = OrderModule.class, dependencies = AppComponent.class)
public interface OrderComponent {
    /**
     * Call with the fragment before any injected member is read.
     */
    void inject(OrderFragment fragment);
}
