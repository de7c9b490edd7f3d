/*
 * Dagger component at activity scope that joins AppComponent's shared objects with
 * PublishImageModule bindings and fills the injected fields of a PublishImageActivity.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_home.di.module.PublishImageModule;
import com.gallavio.tandian_home.mvp.ui.activity.PublishImageActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PublishImageModule.class)
public interface PublishImageComponent {
	void inject(PublishImageActivity activity);
}
