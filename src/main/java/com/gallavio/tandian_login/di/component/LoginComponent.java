/*
 * Dagger component that builds LoginModule's bindings on top of the shared AppComponent and fills
 * the injected fields of a LoginActivity.
 */
package com.gallavio.tandian_login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_login.di.module.LoginModule;
import com.gallavio.tandian_login.mvp.ui.activity.LoginActivity;

import dagger.Component;

@FragmentScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {

    void inject(LoginActivity activity);
}
