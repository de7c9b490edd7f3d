/*
 * Activity-scoped Dagger component that joins EditIntroModule with AppComponent's bindings and
 * fills EditIntroActivity's injected fields through inject.
 */
package com.gallavio.tandian_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.di.module.EditIntroModule;
import com.gallavio.tandian_mine.mvp.ui.activity.EditIntroActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EditIntroModule.class)
public interface EditIntroComponent {
    void inject(EditIntroActivity activity);
}
