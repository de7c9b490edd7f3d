/*
 * Activity-scoped Dagger component that joins LogoutAccountTwoModule with AppComponent's bindings
 * and fills the injected fields of LogoutAccountTwoActivity through inject.
 */
package com.gallavio.tandian_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.di.module.LogoutAccountTwoModule;
import com.gallavio.tandian_mine.mvp.ui.activity.LogoutAccountTwoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LogoutAccountTwoModule.class)
public interface LogoutAccountTwoComponent {
    void inject(LogoutAccountTwoActivity activity);
}
