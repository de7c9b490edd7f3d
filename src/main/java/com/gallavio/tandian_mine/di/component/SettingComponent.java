/*
 * Activity-scoped Dagger component that joins SettingModule with AppComponent's bindings and fills
 * SettingActivity's injected fields through inject.
 */
package com.gallavio.tandian_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.di.module.SettingModule;
import com.gallavio.tandian_mine.mvp.ui.activity.SettingActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {
    void inject(SettingActivity activity);
}
