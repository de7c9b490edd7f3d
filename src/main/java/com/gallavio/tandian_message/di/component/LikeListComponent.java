/*
 * Dagger component in the activity scope that combines LikeListModule's bindings with those of
 * AppComponent and injects them into a LikeListActivity through inject.
 */
package com.gallavio.tandian_message.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_message.di.module.LikeListModule;
import com.gallavio.tandian_message.mvp.ui.activity.LikeListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LikeListModule.class, dependencies = AppComponent.class)
public interface LikeListComponent {
	void inject(LikeListActivity activity);
}
