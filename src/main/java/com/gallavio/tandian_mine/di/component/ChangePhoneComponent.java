/*
 * Activity-scoped Dagger component that joins ChangePhoneModule with AppComponent's bindings and
 * fills ChangePhoneActivity's injected fields through inject.
 */
package com.gallavio.tandian_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.di.module.ChangePhoneModule;
import com.gallavio.tandian_mine.mvp.ui.activity.ChangePhoneActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangePhoneModule.class)
public interface ChangePhoneComponent {
    void inject(ChangePhoneActivity activity);
}
