/*
 * Dagger component that injects an AddressListActivity using AddressListModule plus bindings
 * exposed by AppComponent; each ActivityScope binding is created once per component instance.
 */
package com.gallavio.tandian_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.di.module.AddressListModule;
import com.gallavio.tandian_store.mvp.ui.activity.AddressListActivity;

import dagger.Component;

/**
 * <pre>
 *
 *     desc   : Module 用于提供对象，Component 用于注入对象
 * </pre>
 */
@ActivityScope
@Component(modules = AddressListModule.class, dependencies = AppComponent.class)
public interface AddressListComponent {
    /**
     * Call once with the activity before any of its injected fields are read.
     */
    void inject(AddressListActivity activity);
}
