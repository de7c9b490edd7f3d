/*
 * Dagger component at activity scope that joins AppComponent's shared objects with VideoModule
 * bindings and fills the injected fields of VideoActivity.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_home.di.module.VideoModule;
import com.gallavio.tandian_home.mvp.ui.activity.VideoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VideoModule.class)
public interface VideoComponent {
	void inject(VideoActivity activity);
}
