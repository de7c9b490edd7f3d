/*
 * Dagger component injecting an EditOrAddAddressActivity from EditOrAddAddressModule and
 * AppComponent's exposed bindings.
 */
package com.gallavio.tandian_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.di.module.EditOrAddAddressModule;
import com.gallavio.tandian_store.mvp.ui.activity.EditOrAddAddressActivity;

import dagger.Component;

/**
 * Its ActivityScope must match the scope of that module's scoped providers.
 */
@ActivityScope
@Component(modules = EditOrAddAddressModule.class, dependencies = AppComponent.class)
public interface EditOrAddAddressComponent {
    /**
     * Invoke before the activity reads its injected fields.
     */
    void inject(EditOrAddAddressActivity activity);
}
