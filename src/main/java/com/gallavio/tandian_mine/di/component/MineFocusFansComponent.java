/*
 * Activity-scoped Dagger component that joins MineFocusFansModule with AppComponent's bindings and
 * fills MineFocusFansActivity's injected fields through inject.
 */
package com.gallavio.tandian_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.di.module.MineFocusFansModule;
import com.gallavio.tandian_mine.mvp.ui.activity.MineFocusFansActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MineFocusFansModule.class)
public interface MineFocusFansComponent {
    void inject(MineFocusFansActivity activity);
}
