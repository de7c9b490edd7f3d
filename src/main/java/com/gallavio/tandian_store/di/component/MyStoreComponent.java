/*
 * Dagger component that fills a MyStoreActivity's injected members from MyStoreModule and
 * AppComponent; ActivityScope bindings exist once per component.
 */
package com.gallavio.tandian_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.di.module.MyStoreModule;
import com.gallavio.tandian_store.mvp.ui.activity.MyStoreActivity;

import dagger.Component;

/**
 * <pre>
 *
 *     desc   :  Module 用于提供对象，Component 用于注入对象
 * </pre>
 */
@ActivityScope
@Component(modules = MyStoreModule.class, dependencies = AppComponent.class)
public interface MyStoreComponent {
    /**
     * Invoke with the activity before its injected fields are used.
     */
    void inject(MyStoreActivity activity);
}
