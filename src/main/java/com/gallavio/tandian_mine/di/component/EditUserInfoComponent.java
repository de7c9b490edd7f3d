/*
 * Activity-scoped Dagger component that joins EditUserInfoModule with AppComponent's bindings and
 * fills EditUserInfoActivity's injected fields through inject.
 */
package com.gallavio.tandian_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.di.module.EditUserInfoModule;
import com.gallavio.tandian_mine.mvp.ui.activity.EditUserInfoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EditUserInfoModule.class)
public interface EditUserInfoComponent {
    void inject(EditUserInfoActivity activity);
}
