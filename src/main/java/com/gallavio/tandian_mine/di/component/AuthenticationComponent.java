/*
 * Activity-scoped Dagger component that builds the authentication screen's graph from
 * AuthenticationModule plus AppComponent's bindings, and injects AuthenticationActivity's fields.
 */
package com.gallavio.tandian_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.di.module.AuthenticationModule;
import com.gallavio.tandian_mine.mvp.ui.activity.AuthenticationActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AuthenticationModule.class)
public interface AuthenticationComponent {
    void inject(AuthenticationActivity activity);
}
