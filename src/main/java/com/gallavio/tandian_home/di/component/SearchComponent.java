/*
 * Dagger component at activity scope that joins AppComponent's shared objects with SearchModule
 * bindings and fills the injected fields of SearchActivity.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_home.di.module.SearchModule;
import com.gallavio.tandian_home.mvp.ui.activity.SearchActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {
	void inject(SearchActivity activity);
}
