/*
 * Dagger component injecting a StoreShopListActivity from StoreShopListModule and AppComponent's
 * exposed bindings, creating each ActivityScope binding once per component.
 */
package com.gallavio.tandian_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.di.module.StoreShopListModule;
import com.gallavio.tandian_store.mvp.ui.activity.StoreShopListActivity;

import dagger.Component;

/**
 * <pre>
 *
 *     desc   : 店铺-店铺商品列表——Component
 * </pre>
 */
@ActivityScope
@Component(modules = StoreShopListModule.class, dependencies = AppComponent.class)
public interface StoreShopListComponent {
    /**
     * Call with the activity before its injected fields are read.
     */
    void inject(StoreShopListActivity activity);
}
