/*
 * Activity-scoped Dagger component that joins SearchCompanyModule with AppComponent's bindings and
 * fills SearchCompanyActivity's injected fields through inject.
 */
package com.gallavio.tandian_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.di.module.SearchCompanyModule;
import com.gallavio.tandian_mine.mvp.ui.activity.SearchCompanyActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchCompanyModule.class)
public interface SearchCompanyComponent {
    void inject(SearchCompanyActivity activity);
}
