/*
 * Dagger component at activity scope that joins AppComponent's shared objects with WebViewModule
 * bindings and fills the injected fields of WebViewActivity.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_home.di.module.WebViewModule;
import com.gallavio.tandian_home.mvp.ui.activity.WebViewActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WebViewModule.class)
public interface WebViewComponent {
	void inject(WebViewActivity activity);
}
