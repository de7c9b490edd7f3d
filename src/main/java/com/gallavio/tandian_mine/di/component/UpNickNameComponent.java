/*
 * Activity-scoped Dagger component that joins UpNickNameModule with AppComponent's bindings and
 * fills UpNickNameActivity's injected fields through inject.
 */
package com.gallavio.tandian_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.di.module.UpNickNameModule;
import com.gallavio.tandian_mine.mvp.ui.activity.UpNickNameActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpNickNameModule.class)
public interface UpNickNameComponent {
    void inject(UpNickNameActivity activity);
}
