/*
 * Activity-scoped Dagger component that combines AboutModule with the bindings exposed by
 * AppComponent and fills AboutActivity's injected fields through inject.
 */
package com.gallavio.tandian_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.di.module.AboutModule;
import com.gallavio.tandian_mine.mvp.ui.activity.AboutActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AboutModule.class)
public interface AboutComponent {
    void inject(AboutActivity activity);
}
