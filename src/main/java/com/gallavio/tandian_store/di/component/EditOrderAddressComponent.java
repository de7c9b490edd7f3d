/*
 * Dagger component that injects an EditOrderAddressActivity, drawing on EditOrderAddressModule and
 * the bindings AppComponent exposes; ActivityScope bindings live once per component.
 */
package com.gallavio.tandian_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.di.module.EditOrderAddressModule;
import com.gallavio.tandian_store.mvp.ui.activity.EditOrderAddressActivity;

import dagger.Component;

/**
 * <pre>
 *
 *     desc   : 编辑订单地址——Component
 * </pre>
 */

@ActivityScope
@Component(modules = EditOrderAddressModule.class, dependencies = AppComponent.class)

public interface EditOrderAddressComponent {
    /**
     * Call once the component is built and before the injected fields are used.
     */
    void inject(EditOrderAddressActivity activity);

}
