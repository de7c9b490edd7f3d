/*
 * Dagger component that injects a ShopCollectListActivity from ShopCollectListModule and
 * AppComponent's bindings; ActivityScope bindings are shared within one component.
 */
package com.gallavio.tandian_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.di.module.ShopCollectListModule;
import com.gallavio.tandian_store.mvp.ui.activity.ShopCollectListActivity;

import dagger.Component;

/**
 * <pre>
 *
 *     desc   : 店铺-我的收藏——Component
 * </pre>
 */
@ActivityScope
@Component(modules = ShopCollectListModule.class, dependencies = AppComponent.class)
public interface ShopCollectListComponent {
    /**
     * Run before the activity uses anything it gets by injection.
     */
    void inject(ShopCollectListActivity activity);
}
