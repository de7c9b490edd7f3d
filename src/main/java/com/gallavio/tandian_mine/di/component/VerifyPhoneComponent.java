/*
 * Activity-scoped Dagger component that joins VerifyPhoneModule with AppComponent's bindings and
 * fills VerifyPhoneActivity's injected fields through inject.
 */
package com.gallavio.tandian_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.di.module.VerifyPhoneModule;
import com.gallavio.tandian_mine.mvp.ui.activity.VerifyPhoneActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VerifyPhoneModule.class)
public interface VerifyPhoneComponent {
    void inject(VerifyPhoneActivity activity);
}
