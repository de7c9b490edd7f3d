/*
 * Dagger component that fills a ConfirmOrderActivity's injected members from ConfirmOrderModule
 * and AppComponent; ActivityScope bindings are built once per component instance.
 */
package com.gallavio.tandian_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.di.module.ConfirmOrderModule;
import com.gallavio.tandian_store.mvp.ui.activity.ConfirmOrderActivity;

import dagger.Component;

/**
 * <pre>
 *
 *     desc   :  Module 用于提供对象，Component 用于注入对象
 * </pre>
 */
@ActivityScope
@Component(modules = ConfirmOrderModule.class, dependencies = AppComponent.class)
public interface ConfirmOrderComponent {
    /**
     * Call with the activity before using anything it receives by injection.
     */
    void inject(ConfirmOrderActivity activity);
}
