/*
 * Activity-scoped Dagger component that joins CertificationModule with AppComponent's bindings and
 * fills CertificationActivity's injected fields through inject.
 */
package com.gallavio.tandian_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.di.module.CertificationModule;
import com.gallavio.tandian_mine.mvp.ui.activity.CertificationActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CertificationModule.class)
public interface CertificationComponent {
    void inject(CertificationActivity activity);
}
