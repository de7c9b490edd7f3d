/*
 * Dagger component injecting a ProductDetailActivity from ProductDetailModule and AppComponent;
 * each ActivityScope binding is created once per component instance.
 */
package com.gallavio.tandian_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.di.module.ProductDetailModule;
import com.gallavio.tandian_store.mvp.ui.activity.ProductDetailActivity;

import dagger.Component;

/**
 * <pre>
 *
 *     desc   :  Module 用于提供对象，Component 用于注入对象
 * </pre>
 */
@ActivityScope
@Component(modules = ProductDetailModule.class, dependencies = AppComponent.class)
public interface ProductDetailComponent {
    /**
     * Call with the activity before it reads its injected members.
     */
    void inject(ProductDetailActivity activity);
}
