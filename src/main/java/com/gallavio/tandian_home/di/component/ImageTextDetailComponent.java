/*
 * Dagger component at activity scope that combines AppComponent's shared objects with
 * ImageTextDetailModule bindings and fills the injected fields of an ImageTextDetailActivity.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_home.di.module.ImageTextDetailModule;
import com.gallavio.tandian_home.mvp.ui.activity.ImageTextDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ImageTextDetailModule.class)
public interface ImageTextDetailComponent {
	void inject(ImageTextDetailActivity activity);
}
